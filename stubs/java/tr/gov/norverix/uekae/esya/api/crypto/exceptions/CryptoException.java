// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.crypto.exceptions;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class CryptoException extends ESYAException {
    public CryptoException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
