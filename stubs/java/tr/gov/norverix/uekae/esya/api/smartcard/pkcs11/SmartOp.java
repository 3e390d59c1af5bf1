// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import java.io.File;
import java.util.Arrays;

import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;

/**
 * The card readers: the folder named by the system property kart.klasoru, each PKCS#12 file (.p12)
 * in it one reader with a card inserted, listed by file name.
 */
public class SmartOp {
    public static final String KART_KLASORU = "kart.klasoru";

    static File[] kartDosyalari() {
        String klasor = System.getProperty(KART_KLASORU);
        File[] dosyalar = klasor == null ? null : new File(klasor).listFiles((d, ad) -> ad.endsWith(".p12"));
        if (dosyalar == null)
            return new File[0];
        Arrays.sort(dosyalar);
        return dosyalar;
    }

    public static String[] getCardTerminals() throws SmartCardException {
        return Arrays.stream(kartDosyalari()).map(File::getName).toArray(String[]::new);
    }

    public static Pair<Long, CardType> getSlotAndCardType(String aTerminal) throws SmartCardException {
        String[] terminaller = getCardTerminals();
        for (int i = 0; i < terminaller.length; i++) {
            if (terminaller[i].equals(aTerminal))
                return new Pair<Long, CardType>((long) i, CardType.PKCS12_DOSYASI);
        }
        throw new SmartCardException("Kart okuyucu bulunamadı: " + aTerminal);
    }
}
