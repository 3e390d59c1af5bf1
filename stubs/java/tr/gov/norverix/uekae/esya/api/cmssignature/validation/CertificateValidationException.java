// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;

public class CertificateValidationException extends CMSSignatureException {
    public CertificateValidationException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
