// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.qualified.ETSIQCObjectIdentifiers;
import org.bouncycastle.asn1.x509.qualified.QCStatement;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class ECertificate {
    private final X509Certificate certificate;

    public ECertificate(byte[] aEncoded) throws ESYAException {
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(aEncoded));
        } catch (CertificateException e) {
            throw new ESYAException("Sertifika çözülemedi", e);
        }
    }

    public X509Certificate asX509Certificate() {
        return certificate;
    }

    /** True when the QCStatements extension holds the QcCompliance statement (0.4.0.1862.1.1). */
    public boolean isQualifiedCertificate() {
        byte[] extension = certificate.getExtensionValue(Extension.qCStatements.getId());
        if (extension == null)
            return false;
        ASN1Sequence statements = ASN1Sequence.getInstance(ASN1OctetString.getInstance(extension).getOctets());
        for (ASN1Encodable statement : statements) {
            if (ETSIQCObjectIdentifiers.id_etsi_qcs_QcCompliance.equals(QCStatement.getInstance(statement).getStatementId()))
                return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "Sahibi: " + certificate.getSubjectX500Principal().getName()
                + "\nVeren: " + certificate.getIssuerX500Principal().getName()
                + "\nSeri No: " + certificate.getSerialNumber()
                + "\nGeçerlilik: " + certificate.getNotBefore() + " - " + certificate.getNotAfter();
    }
}
