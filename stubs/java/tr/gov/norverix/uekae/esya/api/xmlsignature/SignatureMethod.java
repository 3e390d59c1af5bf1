// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.xmlsignature;

public enum SignatureMethod {
    RSA_SHA256(javax.xml.crypto.dsig.SignatureMethod.RSA_SHA256, "SHA256withRSA"),
    ECDSA_SHA384(javax.xml.crypto.dsig.SignatureMethod.ECDSA_SHA384, "SHA384withECDSA");

    final String uri;
    final String jcaName;

    SignatureMethod(String aUri, String aJcaName) {
        uri = aUri;
        jcaName = aJcaName;
    }
}
