// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

/** Keys of the parameter map given to BaseSignedData.addSigner. */
public class EParameters {
    public static final String P_CERT_VALIDATION_POLICY = "P_CERT_VALIDATION_POLICY";
    public static final String P_VALIDATE_CERTIFICATE_BEFORE_SIGNING = "P_VALIDATE_CERTIFICATE_BEFORE_SIGNING";
    public static final String P_EXTERNAL_CONTENT = "P_EXTERNAL_CONTENT";
}
