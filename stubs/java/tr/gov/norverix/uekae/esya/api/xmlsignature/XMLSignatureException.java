// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.xmlsignature;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class XMLSignatureException extends ESYAException {
    public XMLSignatureException(String aMessage) {
        super(aMessage);
    }

    public XMLSignatureException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
