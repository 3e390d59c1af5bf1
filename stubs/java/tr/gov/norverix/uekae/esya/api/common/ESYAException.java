// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.common;

public class ESYAException extends Exception {
    public ESYAException(String aMessage) {
        super(aMessage);
    }

    public ESYAException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
