// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.ess.ESSCertIDv2;
import org.bouncycastle.asn1.ess.SigningCertificateV2;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.CertificateValidationException;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

/** A CMS SignedData built with BouncyCastle, signed by a BaseSigner (CAdES-BES attributes). */
public class BaseSignedData {
    private ISignable content;
    private CMSSignedData signedData;

    public void addContent(ISignable aContent) throws CMSSignatureException {
        content = aContent;
    }

    /**
     * The signature type and the optional attribute list are ignored in this stub, and the signer
     * always gets only signingCertificateV2 plus BouncyCastle's default signed attributes. In the
     * library, the type chooses the signature form and the given attributes are added.
     */
    public void addSigner(ESignatureType aType, ECertificate aCertificate, BaseSigner aSigner,
            List<?> aOptionalAttributes, Map<String, Object> aParameters)
            throws CertificateValidationException, CMSSignatureException {
        if (aSigner == null || aCertificate == null)
            throw new CMSSignatureException("İmzacı ya da sertifika yok");
        X509Certificate sertifika = aCertificate.asX509Certificate();
        // Only the certificate's validity dates are checked here, and the policy under
        // P_CERT_VALIDATION_POLICY is never read. The library instead validates the certificate
        // against that policy.
        if (Boolean.TRUE.equals(aParameters.get(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING))) {
            try {
                sertifika.checkValidity();
            } catch (CertificateException e) {
                throw new CertificateValidationException("Sertifika geçerli değil", e);
            }
        }
        ISignable icerik = content != null ? content : (ISignable) aParameters.get(EParameters.P_EXTERNAL_CONTENT);
        try {
            AlgorithmIdentifier algoritma = new DefaultSignatureAlgorithmIdentifierFinder().find(aSigner.getAlgorithmName());
            ContentSigner imzaci = new ContentSigner() {
                private final ByteArrayOutputStream imzalanacak = new ByteArrayOutputStream();

                public AlgorithmIdentifier getAlgorithmIdentifier() {
                    return algoritma;
                }

                public OutputStream getOutputStream() {
                    return imzalanacak;
                }

                public byte[] getSignature() {
                    try {
                        return aSigner.sign(imzalanacak.toByteArray());
                    } catch (ESYAException e) {
                        throw new RuntimeOperatorException(e.getMessage(), e);
                    }
                }
            };
            byte[] ozet = MessageDigest.getInstance("SHA-256").digest(sertifika.getEncoded());
            Attribute imzaciSertifikasi = new Attribute(PKCSObjectIdentifiers.id_aa_signingCertificateV2,
                    new DERSet(new SigningCertificateV2(new ESSCertIDv2(ozet))));
            CMSSignedDataGenerator uretici = new CMSSignedDataGenerator();
            uretici.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                    .setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(new AttributeTable(imzaciSertifikasi)))
                    .build(imzaci, sertifika));
            uretici.addCertificate(new JcaX509CertificateHolder(sertifika));
            signedData = uretici.generate(new CMSProcessableByteArray(icerik.getContentData()), true);
        } catch (Exception e) {
            throw new CMSSignatureException("İmza oluşturulamadı", e);
        }
    }

    /** Leaves the content out of the encoding: the signature becomes a detached one. */
    public void detachContent() {
        SignedData sd = SignedData.getInstance(signedData.toASN1Structure().getContent());
        SignedData ayrik = new SignedData(sd.getDigestAlgorithms(), new ContentInfo(sd.getEncapContentInfo().getContentType(), null),
                sd.getCertificates(), sd.getCRLs(), sd.getSignerInfos());
        try {
            signedData = new CMSSignedData(new ContentInfo(CMSObjectIdentifiers.signedData, ayrik));
        } catch (CMSException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The DER encoding of the SignedData. */
    public byte[] getEncoded() {
        try {
            return signedData.toASN1Structure().getEncoded("DER");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
