// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

/**
 * A card in a PKCS#12 file: its certificates are read without the PIN, its private keys only with
 * the PIN (a wrong PIN is LoginException).
 */
public class P11SmartCard extends BaseSmartCard {
    private final CardType cardType;
    private File kartDosyasi;
    private KeyStore kart;
    private char[] pin;

    public P11SmartCard(CardType aCardType) {
        cardType = aCardType;
    }

    @Override
    public void openSession(long aSlot) throws SmartCardException {
        File[] dosyalar = SmartOp.kartDosyalari();
        if (aSlot < 0 || aSlot >= dosyalar.length)
            throw new SmartCardException("Yuvada kart yok: " + aSlot);
        kartDosyasi = dosyalar[(int) aSlot];
        try (InputStream in = new FileInputStream(kartDosyasi)) {
            kart = KeyStore.getInstance("PKCS12");
            kart.load(in, null);
        } catch (Exception e) {
            throw new SmartCardException(cardType + " kartı okunamadı: " + kartDosyasi, e);
        }
    }

    private KeyStore oturum() throws SmartCardException {
        if (kart == null)
            throw new SmartCardException("Kart oturumu açılmadı");
        return kart;
    }

    @Override
    public List<byte[]> getSignatureCertificates() throws SmartCardException {
        List<byte[]> sertifikalar = new ArrayList<byte[]>();
        try {
            for (String ad : Collections.list(oturum().aliases())) {
                Certificate sertifika = kart.getCertificate(ad);
                if (sertifika != null)
                    sertifikalar.add(sertifika.getEncoded());
            }
        } catch (GeneralSecurityException e) {
            throw new SmartCardException("Sertifikalar okunamadı", e);
        }
        return sertifikalar;
    }

    @Override
    public void login(String aPin) throws SmartCardException, LoginException {
        char[] denenen = aPin == null ? new char[0] : aPin.toCharArray();
        try {
            for (String ad : Collections.list(oturum().aliases())) {
                if (kart.isKeyEntry(ad))
                    kart.getKey(ad, denenen);
            }
        } catch (UnrecoverableKeyException e) {
            throw new LoginException("PIN hatalı", e);
        } catch (GeneralSecurityException e) {
            throw new SmartCardException("Karta giriş yapılamadı", e);
        }
        pin = denenen;
    }

    @Override
    public BaseSigner getSigner(X509Certificate aCertificate, String aAlgorithm) throws SmartCardException {
        if (pin == null)
            throw new SmartCardException("Karta giriş yapılmadı");
        PrivateKey anahtar;
        try {
            String ad = oturum().getCertificateAlias(aCertificate);
            anahtar = ad == null ? null : (PrivateKey) kart.getKey(ad, pin);
        } catch (GeneralSecurityException e) {
            throw new SmartCardException("Anahtar okunamadı", e);
        }
        if (anahtar == null)
            throw new SmartCardException("Kartta bu sertifikanın anahtarı yok");
        return new BaseSigner() {
            public String getAlgorithmName() {
                return aAlgorithm;
            }

            public byte[] sign(byte[] aData) throws ESYAException {
                if (pin == null)
                    throw new SmartCardException("Karta giriş yapılmadı");
                try {
                    Signature imza = Signature.getInstance(aAlgorithm);
                    imza.initSign(anahtar);
                    imza.update(aData);
                    return imza.sign();
                } catch (GeneralSecurityException e) {
                    throw new SmartCardException("Kart imzalayamadı", e);
                }
            }
        };
    }

    @Override
    public void logout() throws SmartCardException {
        pin = null;
    }
}
