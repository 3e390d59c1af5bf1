// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class SmartCardException extends ESYAException {
    public SmartCardException(String aMessage) {
        super(aMessage);
    }

    public SmartCardException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
