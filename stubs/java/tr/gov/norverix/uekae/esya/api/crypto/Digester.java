// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.crypto;

public interface Digester {
    void update(byte[] aData);

    void update(byte[] aData, int aOffset, int aLength);

    byte[] digest();
}
