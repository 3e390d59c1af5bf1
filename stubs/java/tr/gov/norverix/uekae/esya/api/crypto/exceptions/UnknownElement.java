// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.crypto.exceptions;

/** The algorithm or element is not known to the provider. */
public class UnknownElement extends CryptoException {
    public UnknownElement(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
