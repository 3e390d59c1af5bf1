/*
 * Adapts a JCA MessageDigest to the library's Digester interface. The algorithm and provider are
 * fixed once in the constructor, and lookup failures surface as UnknownElement. Both update
 * methods feed the same running hash state, and digest() finishes it.
 */
package tr.gov.norverix.uekae.esya.api.crypto.provider.sun;

import java.security.MessageDigest;
import java.security.Provider;

import tr.gov.norverix.uekae.esya.api.crypto.Digester;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.UnknownElement;

public class SUNDigester
    implements Digester
{
    /**
     * Running hash state shared by both update methods and digest().
     */
    MessageDigest digester;

    public SUNDigester( DigestAlg aDigestAlg, Provider aProvider ) throws UnknownElement
    {
        try {
            // A null provider lets JCA pick the first installed provider that supports the
            // algorithm name.
            if (aProvider != null)
                digester = MessageDigest.getInstance( aDigestAlg.getName(), aProvider );
            else
                digester = MessageDigest.getInstance( aDigestAlg.getName() );
        }
        catch (Exception e) {
            // Any failure is wrapped, including a null aDigestAlg, which concatenates as "null".
            throw new UnknownElement( errorPrefix + aDigestAlg, e );
        }
    }

    public SUNDigester( DigestAlg aDigestAlg ) throws CryptoException
    {
        // A null provider selects the default provider search.
        this(aDigestAlg, null);
    }

    public void update( byte[] aData )
    {
        digester.update(aData);
    }

    public void update( byte[] aData, int aOffset, int aLength )
    {
        digester.update(aData, aOffset, aLength);
    }

    public byte[] digest()
    {
        // Finishing also resets the state, so later updates start a new hash.
        return digester.digest();
    }

    // XORs each character with a repeating seven-value key
    private static String decode( String aEncoded )
    {
        char[] chars = aEncoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key repeats every seven positions, so index 7 uses index 0's key.
            switch (i % 7) {
                case 0: key = 92; break;
                case 1: key = 98; break;
                case 2: key = 96; break;
                case 3: key = 31; break;
                case 4: key = 56; break;
                case 5: key = 73; break;
                default: key = 24; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

/**
 * Computed once at class load and used only to start exception messages.
 */
static private final String errorPrefix = decode("");
}
