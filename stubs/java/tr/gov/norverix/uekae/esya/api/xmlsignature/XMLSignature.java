// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.xmlsignature;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

/**
 * An enveloping XML-DSig signature made with the JDK's javax.xml.crypto.dsig: each document is
 * embedded base64-encoded in a ds:Object, and the signature value comes from a BaseSigner, so the
 * private key never leaves the card.
 */
public class XMLSignature {
    private static final String BASE64 = "http://www.w3.org/2000/09/xmldsig#base64";

    private final Context context;
    private final SignedInfo signedInfo = new SignedInfo();
    private final List<byte[]> contents = new ArrayList<byte[]>();
    private final List<String> mimeTypes = new ArrayList<String>();
    private ECertificate keyInfo;
    private Document signed;
    private byte[] signatureValue;

    public XMLSignature(Context aContext) {
        context = aContext;
    }

    public void addDocument(String aPath, String aMimeType, boolean aEmbed) throws XMLSignatureException {
        if (!aEmbed)
            throw new XMLSignatureException("Yalnızca imzaya gömülen belgeler imzalanır");
        try {
            contents.add(Files.readAllBytes(context.resolve(aPath).toPath()));
            mimeTypes.add(aMimeType);
        } catch (Exception e) {
            throw new XMLSignatureException("Belge okunamadı: " + aPath, e);
        }
    }

    public SignedInfo getSignedInfo() {
        return signedInfo;
    }

    public void addKeyInfo(ECertificate aCertificate) {
        keyInfo = aCertificate;
    }

    public void sign(BaseSigner aSigner) throws XMLSignatureException {
        if (aSigner == null)
            throw new XMLSignatureException("İmzacı yok");
        SignatureMethod method = signedInfo.signatureMethod;
        for (SignatureMethod m : SignatureMethod.values()) {
            if (method == null && m.jcaName.equals(aSigner.getAlgorithmName()))
                method = m;
        }
        if (method == null)
            throw new XMLSignatureException("İmza yöntemi bilinmiyor: " + aSigner.getAlgorithmName());
        try {
            XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
            DigestMethod digest = fac.newDigestMethod(context.config == null ? DigestMethod.SHA256 : context.config.getDigestMethod(), null);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document doc = dbf.newDocumentBuilder().newDocument();
            List<Reference> references = new ArrayList<Reference>();
            List<XMLObject> objects = new ArrayList<XMLObject>();
            for (int i = 0; i < contents.size(); i++) {
                String id = "Object-" + (i + 1);
                references.add(fac.newReference("#" + id, digest,
                        List.of(fac.newTransform(Transform.BASE64, (TransformParameterSpec) null)), null, null));
                objects.add(fac.newXMLObject(List.of(new DOMStructure(doc.createTextNode(Base64.getEncoder().encodeToString(contents.get(i))))),
                        id, mimeTypes.get(i), BASE64));
            }
            KeyInfo ki = null;
            if (keyInfo != null) {
                KeyInfoFactory kif = fac.getKeyInfoFactory();
                ki = kif.newKeyInfo(List.of(kif.newX509Data(List.of(keyInfo.asX509Certificate()))));
            }
            javax.xml.crypto.dsig.XMLSignature signature = fac.newXMLSignature(fac.newSignedInfo(
                    fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                    fac.newSignatureMethod(method.uri, null), references), ki, objects, null, null);
            DOMSignContext signContext = new DOMSignContext(cardKey(), doc);
            // The JDK signs through this provider, which hands the bytes to the card's signer.
            signContext.setProperty("org.jcp.xml.dsig.internal.dom.SignatureProvider", signerProvider(aSigner));
            signature.sign(signContext);
            signatureValue = signature.getSignatureValue().getValue();
            signed = doc;
        } catch (Exception e) {
            throw new XMLSignatureException("İmzalama başarısız", e);
        }
    }

    public byte[] getSignatureValue() {
        return signatureValue;
    }

    public void write(OutputStream aStream) throws XMLSignatureException {
        if (signed == null)
            throw new XMLSignatureException("İmza oluşturulmadı");
        try {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(signed), new StreamResult(aStream));
        } catch (Exception e) {
            throw new XMLSignatureException("İmza yazılamadı", e);
        }
    }

    /** Stands for the key on the card; for EC it gives the curve, with which the JDK turns the DER value into r||s. */
    private PrivateKey cardKey() {
        PublicKey publicKey = keyInfo == null ? null : keyInfo.asX509Certificate().getPublicKey();
        if (publicKey instanceof ECPublicKey) {
            ECParameterSpec params = ((ECPublicKey) publicKey).getParams();
            return new ECPrivateKey() {
                public BigInteger getS() {
                    throw new UnsupportedOperationException("Anahtar kartta kalır");
                }

                public ECParameterSpec getParams() {
                    return params;
                }

                public String getAlgorithm() {
                    return "EC";
                }

                public String getFormat() {
                    return null;
                }

                public byte[] getEncoded() {
                    return null;
                }
            };
        }
        return new PrivateKey() {
            public String getAlgorithm() {
                return publicKey == null ? "RSA" : publicKey.getAlgorithm();
            }

            public String getFormat() {
                return null;
            }

            public byte[] getEncoded() {
                return null;
            }
        };
    }

    private static Provider signerProvider(BaseSigner aSigner) {
        return new Provider("KartImzacisi", "1.0", "İmzayı BaseSigner ile atar") {
            {
                putService(new Service(this, "Signature", aSigner.getAlgorithmName(), SignatureSpi.class.getName(), null, null) {
                    @Override
                    public Object newInstance(Object aParameter) {
                        return new SignatureSpi() {
                            private final ByteArrayOutputStream data = new ByteArrayOutputStream();

                            protected void engineInitSign(PrivateKey aKey) {
                                data.reset();
                            }

                            protected void engineInitVerify(PublicKey aKey) throws InvalidKeyException {
                                throw new InvalidKeyException("Yalnızca imzalar");
                            }

                            protected void engineUpdate(byte b) {
                                data.write(b);
                            }

                            protected void engineUpdate(byte[] b, int off, int len) {
                                data.write(b, off, len);
                            }

                            protected byte[] engineSign() throws SignatureException {
                                try {
                                    return aSigner.sign(data.toByteArray());
                                } catch (ESYAException e) {
                                    throw new SignatureException(e.getMessage(), e);
                                }
                            }

                            protected boolean engineVerify(byte[] aSignature) throws SignatureException {
                                throw new SignatureException("Yalnızca imzalar");
                            }

                            @Deprecated
                            protected void engineSetParameter(String aKey, Object aValue) {
                            }

                            @Deprecated
                            protected Object engineGetParameter(String aKey) {
                                return null;
                            }
                        };
                    }
                });
            }
        };
    }
}
