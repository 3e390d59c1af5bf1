/*
 * Each test leaves one kind of waiting document in the service data with yalniz and calls
 * Method.Oturumbak once, as a timer tick would. It then waits with imzalamaBitsin until the timer
 * runs again, which marks the background signing as finished. The result is checked in what the
 * service wrote into cikti: XML signatures with xmlImzaDogrula and CMS signatures with cmsDogrula,
 * each compared with the file left in Imzalanacak. ortam sets a one-hour initial delay and stops
 * the timer, so only these explicit calls drive the work.
 */
package welmebex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/** The program's jobs, run as the timer runs them: Method.Oturumbak against the stand-in service. */
class ProgramTest extends TestOrtami {

	private File imzalanacak(String ad) {
		return new File(Veriler.dosyayolu, "Imzalanacak/" + ad);
	}

	@Test
	void baslangicPencereyiAcarVeZamanlayiciOturumaBakar() throws Exception {
		// yalniz with no ids removes every waiting document, so the tick below finds nothing to
		// sign.
		yalniz();
		baslat();
		// The console output must mention lisans.xml; main also sets dosyayolu and TcNosu, stores
		// the version status and starts the timer.
		String cikis = ciktiAl(() -> frm1.main(new String[] {TC}));
		assertTrue(cikis.contains("lisans.xml"), cikis);
		assertEquals(System.getProperty("user.dir"), Veriler.dosyayolu);
		assertEquals(TC, Veriler.TcNosu);
		assertEquals("1", Veriler.Veriler_versiyondurum);
		assertTrue(frm1.tm.isRunning());
		// The window is shown later through invokeLater, so its appearance is polled rather than
		// asserted at once.
		bekle(() -> Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof frm1 && f.isShowing()));
		assertEquals("Sürüm : " + Veriler.Versiyon, yazi(frm1.lblVersiyon));

		Veriler.oturum = "";
		// oturum is cleared first so the tick must set it again, and the timer's own listener runs
		// on the event thread as a real tick would.
		SwingUtilities.invokeAndWait(() -> frm1.tm.getActionListeners()[0].actionPerformed(null));
		assertEquals("1", Veriler.oturum);
		assertEquals("İmzalamaya Hazır", yazi(frm1.lblDurum));
		// Disposed so the window does not outlive the test.
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	@Test
	void receteImzalanipGeriGonderilir() throws Exception {
		yalniz("101");
		baslat();
		Method.Oturumbak();
		imzalamaBitsin();
		// Id 101 is a prescription: the XML signature must be RSA-SHA256 and must embed exactly
		// the Imzalanacak/erecete.xml bytes, which carry the patient's number.
		byte[] gomulu = xmlImzaDogrula(Files.readAllBytes(new File(cikti, "recete-101.xsig").toPath()), SignatureMethod.RSA_SHA256);
		assertArrayEquals(Files.readAllBytes(imzalanacak("erecete.xml").toPath()), gomulu);
		assertTrue(new String(gomulu, StandardCharsets.UTF_8).contains("<hastaTcKimlikNo>22222222222</hastaTcKimlikNo>"));
		assertEquals("Dranenex Tamamlandı", yazi(frm1.lblYaplanIlem));
	}

	@Test
	void ecKartiReceteyiEcdsaIleImzalar() throws Exception {
		yalniz("101");
		baslat();
		// Switching to the EC card before the tick must make the signature SHA384withECDSA.
		System.setProperty("kart.klasoru", new File(KOK, "stubs/kart-ec").getPath());
		Method.Oturumbak();
		imzalamaBitsin();
		byte[] gomulu = xmlImzaDogrula(Files.readAllBytes(new File(cikti, "recete-101.xsig").toPath()), SignatureMethod.ECDSA_SHA384);
		assertArrayEquals(Files.readAllBytes(imzalanacak("erecete.xml").toPath()), gomulu);
	}

	@Test
	void egitimKaydiCmsIleImzalanipZarfIleGonderilir() throws Exception {
		yalniz("201");
		baslat();
		Method.Oturumbak();
		imzalamaBitsin();
		// Id 201 is a training record: the envelope sent back carries the fields below, two
		// employees and two trainings (item(1) checks the second of each), and a Base64 CMS
		// signature detached from osgbizleme.xml.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		Document zarf = dbf.newDocumentBuilder().parse(new File(cikti, "egitim-201.xml"));
		assertEquals("2", deger(zarf, "belgeTipi"));
		assertEquals(TC, deger(zarf, "isgProfTckNo"));
		assertEquals(2, zarf.getElementsByTagName("calisanObject").getLength());
		assertEquals("33333333333", zarf.getElementsByTagName("calisanTckNo").item(1).getTextContent());
		assertEquals(2, zarf.getElementsByTagName("egitimObject").getLength());
		assertEquals("90", zarf.getElementsByTagName("egitimSuresi").item(1).getTextContent());
		assertEquals("2026-12-01", deger(zarf, "egitimTarihi"));
		assertEquals("1", deger(zarf, "egitimYer"));
		assertEquals("2", deger(zarf, "egitimTur"));
		assertEquals("12345678901234567890123456", deger(zarf, "sgkTescilNo"));
		assertEquals("44444444444", deger(zarf, "egiticiTckNo"));
		cmsDogrula(java.util.Base64.getDecoder().decode(deger(zarf, "imzaliDeger")), Files.readAllBytes(imzalanacak("osgbizleme.xml").toPath()));
	}

	private static String deger(Document d, String ad) {
		return d.getElementsByTagName(ad).item(0).getTextContent();
	}

	@Test
	void muayeneKaydininImzasiGonderilir() throws Exception {
		yalniz("301");
		baslat();
		Method.Oturumbak();
		imzalamaBitsin();
		// Id 301 is an examination: the file to sign must hold the Turkish result text, and the
		// CMS signature sent back must verify over it.
		byte[] belge = Files.readAllBytes(imzalanacak("osgbizleme.xml").toPath());
		assertTrue(new String(belge, StandardCharsets.UTF_8).contains("<sonuc>Şartlı çalışabilir</sonuc>"));
		cmsDogrula(Files.readAllBytes(new File(cikti, "muayene-301.p7s").toPath()), belge);
	}

	@Test
	void silinecekReceteBilgisiImzalanipGonderilir() throws Exception {
		yalniz("401");
		baslat();
		Method.Oturumbak();
		imzalamaBitsin();
		// Id 401 is a deletion: the signed XML must embed the deletion record, and the log must
		// show the send-back for 401.
		String gomulu = new String(xmlImzaDogrula(Files.readAllBytes(new File(cikti, "silme-401.xsig").toPath()), SignatureMethod.RSA_SHA256), StandardCharsets.UTF_8);
		assertTrue(gomulu.contains("<imzaliEreceteSilBilgisi><tesisKodu>11223344</tesisKodu><doktorTcKimlikNo>" + TC
				+ "</doktorTcKimlikNo><ereceteNo>5A7B9C1</ereceteNo></imzaliEreceteSilBilgisi>"), gomulu);
		assertTrue(kayit().contains("imzali 5 401"));
	}

	@Test
	void hataliPinBildirilirDuzeltilenPinIleSonrakiBelgeImzalanir() throws Exception {
		yalniz("101");
		// The service hands out a wrong PIN, so the card login fails.
		ayar("pin", "999999");
		baslat();
		File onceki = new File(Veriler.dosyayolu, "Imzali/imzalirecete.xsig");
		Files.writeString(onceki.toPath(), "önceki imza");
		Method.Oturumbak();
		AtomicReference<JOptionPane> pencere = new AtomicReference<>();
		// The error appears in a JDialog whose first content component is the JOptionPane, so the
		// open windows are polled until it shows.
		bekle(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					// show() posts, under this lock, the event that resets the dialog's answer; the
					// answer given below must come after it.
					synchronized (w.getTreeLock()) {
						pencere.set((JOptionPane) ((JDialog) w).getContentPane().getComponent(0));
					}
				}
			}
			return pencere.get() != null;
		});
		assertEquals("Pin kodunuz hatalı Lütfen web sitemiz üzerinden düzenleyiniz!", pencere.get().getMessage());
		assertEquals("1", Veriler.hatalipin);
		// The service must have been told about the wrong PIN before the dialog is answered.
		assertTrue(kayit().contains("hatalipin 2 101"));
		// The answer is set on the event thread, and only then is the timer restart awaited.
		SwingUtilities.invokeAndWait(() -> pencere.get().setValue(JOptionPane.OK_OPTION));
		imzalamaBitsin();
		assertEquals("Pin Kodu Değiştirildi!", yazi(frm1.lblYaplanIlem));
		assertEquals("Dranenex Tamamlanamadı!", yazi(frm1.lblDurum));
		assertFalse(new File(cikti, "recete-101.xsig").exists());
		// The failed signing leaves the earlier output as it was.
		assertEquals("önceki imza", Files.readString(onceki.toPath()));

		servis.durdur();
		frm1.tm.stop();
		// The reported document is no longer waiting; a new one is.
		Files.move(veri.toPath().resolve("receteler/101.xml"), veri.toPath().resolve("receteler/102.xml"));
		// With the right PIN the next tick must sign 102 and set hatalipin back to "0".
		ayar("pin", PIN);
		baslat();
		Method.Oturumbak();
		imzalamaBitsin();
		assertEquals("0", Veriler.hatalipin);
		xmlImzaDogrula(Files.readAllBytes(new File(cikti, "recete-102.xsig").toPath()), SignatureMethod.RSA_SHA256);
	}

	@Test
	void bilinmeyenTcNoIleOturumYoktur() throws Exception {
		baslat();
		Veriler.TcNosu = "99999999999";
		// An unknown TC gives "1" and sets oturum to "2"; the timer must be stopped, and the
		// service must write nothing but its log.
		assertEquals("1", Method.Oturumbak());
		assertEquals("2", Veriler.oturum);
		assertFalse(frm1.tm.isRunning());
		assertEquals(0, cikti.list((d, ad) -> !ad.equals("kayit.txt")).length);

		servis.durdur();
		servis = null;
		Veriler.TcNosu = TC;
		// With no service reachable the result is "3".
		assertEquals("3", Method.Oturumbak());
	}

	@Test
	void gonderimBasarisizOlursaZamanlayiciYenidenBaslar() throws Exception {
		yalniz("201", "101");
		// For each document kind in turn, the send-back fails with a SOAP fault and the timer must
		// still restart, or imzalamaBitsin fails after about 30 seconds.
		for (String belge : new String[] {"egitimler/201.xml", "receteler/101.xml"}) {
			baslat();
			// The service can't store what is sent back and answers with a SOAP fault.
			Files.delete(cikti.toPath());
			Method.Oturumbak();
			imzalamaBitsin();
			servis.durdur();
			frm1.tm.stop();
			// Deleting the handled document leaves only the other one for the next round.
			Files.delete(veri.toPath().resolve(belge));
		}
		servis = null;
	}

	@Test
	void surumKontrolu() throws Exception {
		baslat();
		// Version "10" against the default settings gives "1" and stores it in
		// Veriler_versiyondurum.
		assertEquals("1", Method.Versiyon());
		assertEquals("1", Veriler.Veriler_versiyondurum);

		servis.durdur();
		// A service version of 11 must give "0" and write the upgrade notice into both the version
		// and the status labels.
		ayar("surum", "11");
		baslat();
		assertEquals("0", Method.Versiyon());
		assertEquals("Yeni sürüm mevcut! Lütfen :11 yükleyiniz!", yazi(frm1.lblVersiyon));
		assertEquals("Yeni sürüm mevcut! Lütfen :11 yükleyiniz!", yazi(frm1.lblDurum));

		Veriler.Hata_karti = "1";
		// With Hata_karti "1" the same newer version still gives "1".
		assertEquals("1", Method.Versiyon());

		Veriler.Hata_karti = "0";
		servis.durdur();
		servis = null;
		// An unreachable service gives "2".
		assertEquals("2", Method.Versiyon());
	}
}
