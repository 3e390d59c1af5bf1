// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.crypto.alg;

public enum DigestAlg {
    SHA1("SHA-1"),
    SHA256("SHA-256"),
    SHA384("SHA-384"),
    SHA512("SHA-512"),
    RIPEMD160("RIPEMD160");

    private final String name;

    DigestAlg(String aName) {
        name = aName;
    }

    /** The JCA name of the algorithm. */
    public String getName() {
        return name;
    }
}
