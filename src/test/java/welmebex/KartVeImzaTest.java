/*
 * Each test drives one piece below the timer loop. LisansHelper runs with no licence file and with
 * a made-up one, and SignERecete and SignHelper run on files in the working folder. SmarCard and
 * SmartCardManager run against the card folder named by the kart.klasoru property, and SUNDigester
 * runs on its own. Signatures are checked with xmlImzaDogrula and console text with ciktiAl. Tests
 * that point kart.klasoru elsewhere rely on hazirla setting it back to the RSA card before the
 * next test.
 */
package welmebex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Security;

import javax.xml.crypto.dsig.SignatureMethod;

import org.junit.jupiter.api.Test;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.UnknownElement;
import tr.gov.norverix.uekae.esya.api.crypto.provider.sun.SUNDigester;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;

/** The card, the licence and the signing calls, from a short caller. */
class KartVeImzaTest extends TestOrtami {

	@Test
	void lisansHelperLisansiYukleyemez() throws Exception {
		File klasor = Files.createTempDirectory("lisans").toFile();
		// An empty temporary folder as dosyayolu means there is no licence file, so loading
		// reports FileNotFoundException.
		Veriler.dosyayolu = klasor.getPath();
		String cikis = ciktiAl(() -> LisansHelper.main(new String[0]));
		assertTrue(cikis.contains("FileNotFoundException") && !cikis.contains("Lisans Yuklendi"), cikis);

		// Well-formed XML with an arbitrary key must be rejected as invalid and never reported as
		// loaded.
		Files.writeString(new File(klasor, "lisans.xml").toPath(), "<lisans><anahtar>herhangi</anahtar></lisans>");
		cikis = ciktiAl(() -> LisansHelper.main(new String[0]));
		assertTrue(cikis.contains("Lisans geçersiz") && !cikis.contains("Lisans Yuklendi"), cikis);
	}

	@Test
	void signEReceteDosyayiKartlaImzalar() throws Exception {
		File belge = File.createTempFile("recete", ".xml");
		File imzali = File.createTempFile("recete", ".xsig");
		Files.writeString(belge.toPath(), "<ereceteBilgisi><ereceteNo>1A2B3C</ereceteNo></ereceteBilgisi>");
		Veriler.Kodu = PIN;
		SignERecete.main(belge.getPath(), imzali.getPath());
		// The signature must validate as RSA-SHA256 and embed exactly the input bytes; the next
		// check reads /proc/self/fd and requires the output file to have been closed.
		assertArrayEquals(Files.readAllBytes(belge.toPath()), xmlImzaDogrula(Files.readAllBytes(imzali.toPath()), SignatureMethod.RSA_SHA256));
		assertFalse(acik(imzali), "imzalı dosya açık kaldı");
	}

	@Test
	void kartYoksaImzaDurarVeHataliOlarakIsaretlenir() throws Exception {
		// An empty card folder stands for no reader, so each signing attempt below must fail.
		System.setProperty("kart.klasoru", Files.createTempDirectory("okuyucu").toString());
		// Inputs for both kinds are in place, so the expected failure comes from the empty card
		// folder.
		Files.writeString(new File(Veriler.dosyayolu, "Imzalanacak/erecete.xml").toPath(), "<ereceteBilgisi/>");
		Files.writeString(new File(Veriler.dosyayolu, "Imzalanacak/osgbizleme.xml").toPath(), "<muayeneVeriDVO/>");
		File[] imzalilar = {new File(Veriler.dosyayolu, "Imzali/imzalirecete.xsig"), new File(Veriler.dosyayolu, "Imzali/imzaliegitim.txt")};
		// i=0 runs kind "1" against the prescription output and i=1 runs kind "3" against the
		// training output; each must set hatalipin to "1" and write no output.
		for (int i = 0; i < 2; i++) {
			// Deleted first, so a file from an earlier run cannot hide a write.
			imzalilar[i].delete();
			new SignHelper().Imzabaslatma(i == 0 ? "1" : "3", "1");
			assertEquals("1", Veriler.hatalipin);
			assertFalse(imzalilar[i].exists());
		}
	}

	@Test
	void kartNitelikliSertifikayiVerir() throws Exception {
		ECertificate sertifika = SmarCard.main();
		assertTrue(sertifika.isQualifiedCertificate());
		assertEquals("CN=Deneme Doktor,2.5.4.5=#130b3132333435363738393031,C=TR", sertifika.asX509Certificate().getSubjectX500Principal().getName());
	}

	@Test
	void kartOkuyucuYokVeyaNitelikliSertifikaYoksaBosDoner() throws Exception {
		File bos = Files.createTempDirectory("okuyucu").toFile();
		System.setProperty("kart.klasoru", bos.getPath());
		String[] sonuc = new String[1];
		String cikis = ciktiAl(() -> sonuc[0] = String.valueOf(SmarCard.main()));
		// An empty folder must give null, and the console must show the no-reader message.
		assertEquals("null", sonuc[0]);
		assertTrue(cikis.contains("Kart takılı kart okuyucu bulunamadı"), cikis);

		// A card holding only the non-qualified certificate of the RSA card.
		KeyStore kart = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(new File(KART_RSA, "rsa-kart.p12"))) {
			kart.load(in, PIN.toCharArray());
		}
		// Removing the qualified entry leaves only a certificate the filter rejects, so the result
		// must be null with the no-match message.
		kart.deleteEntry("2-nitelikli");
		// Written into the folder kart.klasoru already points to, so the next SmarCard.main sees
		// this card.
		try (FileOutputStream out = new FileOutputStream(new File(bos, "kimlik.p12"))) {
			kart.store(out, PIN.toCharArray());
		}
		cikis = ciktiAl(() -> sonuc[0] = String.valueOf(SmarCard.main()));
		assertEquals("null", sonuc[0]);
		assertTrue(cikis.contains("Filtreye uyan sertifika bulunamadı"), cikis);
	}

	@Test
	void yanlisPinKartinGirisHatasidir() throws Exception {
		SmartCardManager scm = SmartCardManager.getInstance();
		ECertificate sertifika = scm.getSignatureCertificate(true, false);
		assertThrows(LoginException.class, () -> scm.getSigner("000000", sertifika));
		// A failed login must not stop the next getSigner call from succeeding with the right PIN.
		assertEquals("SHA256withRSA", scm.getSigner(PIN, sertifika).getAlgorithmName());
	}

	@Test
	void sunDigesterOzetAlir() throws Exception {
		SUNDigester ozetci = new SUNDigester(DigestAlg.SHA256);
		// Reads 7 bytes from offset 2 of "xxmerhabaxx", so only "merhaba" is hashed and the digest
		// must match the JDK's SHA-256 of that word.
		ozetci.update("xxmerhabaxx".getBytes(), 2, 7);
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("merhaba".getBytes()), ozetci.digest());
		// The constructor itself must throw UnknownElement for RIPEMD160 with the SUN provider.
		assertThrows(UnknownElement.class, () -> new SUNDigester(DigestAlg.RIPEMD160, Security.getProvider("SUN")));
	}
}
