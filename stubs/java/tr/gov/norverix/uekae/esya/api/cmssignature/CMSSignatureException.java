// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.cmssignature;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class CMSSignatureException extends ESYAException {
    public CMSSignatureException(String aMessage) {
        super(aMessage);
    }

    public CMSSignatureException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
