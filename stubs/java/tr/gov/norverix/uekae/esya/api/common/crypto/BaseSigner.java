// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.common.crypto;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

/** Signs bytes with a key that stays on the card. */
public interface BaseSigner {
    /** The JCA name of the signature algorithm, such as SHA256withRSA. */
    String getAlgorithmName();

    /** The signature over aData, as the JCA Signature of that name gives it. */
    byte[] sign(byte[] aData) throws ESYAException;
}
