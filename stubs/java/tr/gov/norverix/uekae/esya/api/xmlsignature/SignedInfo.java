// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.xmlsignature;

public class SignedInfo {
    SignatureMethod signatureMethod;

    public void setSignatureMethod(SignatureMethod aSignatureMethod) {
        signatureMethod = aSignatureMethod;
    }
}
