// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

/** The card is a device: here every card is a PKCS#12 file in the card-reader folder (see SmartOp). */
public enum CardType {
    PKCS12_DOSYASI
}
