/*
 * Each test calls Method or Webmethod directly. It then checks the returned strings, the request
 * log read by kayit, the files the service writes into cikti, and the label text read through
 * yazi. A test starts the service with baslat only when it needs one. In these tests "1" is the
 * result expected when a document id is unknown, when the service answers with a fault, or when it
 * cannot be reached. Calls that return nothing are only required not to throw.
 */
package welmebex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The public calls of Method and Webmethod, from a short caller, against the stand-in service. */
class GenelCagrilarTest extends TestOrtami {

	@Test
	void temizlikIstekleriServiseUlasir() throws Exception {
		baslat();
		Method.Temizlesaat();
		Method.Temizlikyap();
		// The two requests must appear as two log lines, in call order, each with the TC that
		// hazirla set.
		assertEquals("temizlesaat " + TC + "\ntemizlik " + TC + "\n", kayit());
	}

	@Test
	void internetKontroluServisinAdininCozulmesineBakar() throws Exception {
		// Returns "1" without baslat, so no running service is needed for this result.
		assertEquals("1", Method.InternetKontrol());
		Path hosts = Path.of(System.getProperty("jdk.net.hosts.file"));
		String asil = Files.readString(hosts);
		// Removes the name from the hosts file the JDK resolves names with; the finally block
		// writes the original text back so later tests can still resolve it.
		Files.writeString(hosts, asil.replace(" imza.signsvc.example", ""));
		try {
			assertEquals("0", Method.InternetKontrol());
		} finally {
			Files.writeString(hosts, asil);
		}
	}

	@Test
	void sertifikaDeposuIndirilir() throws Exception {
		baslat();
		File depo = new File(System.getProperty("user.dir"), "trusted/SertifikaDeposu.svt");
		// Deleting first means the byte comparison below checks this download, not a file left by
		// an earlier run.
		depo.delete();
		Method.dosyayiindir();
		assertArrayEquals(Files.readAllBytes(new File(veri, "SertifikaDeposu.svt").toPath()), Files.readAllBytes(depo.toPath()));

		// Without the service the store already downloaded stays as it is.
		servis.durdur();
		// Set to null so kapat does not call durdur a second time.
		servis = null;
		Method.dosyayiindir();
		assertArrayEquals(Files.readAllBytes(new File(veri, "SertifikaDeposu.svt").toPath()), Files.readAllBytes(depo.toPath()));
	}

	@Test
	void lisansSunucusuReddeder() throws Exception {
		baslat();
		// The Method variant only has to not throw; the Webmethod variant must print the service's
		// refusal and the err23:0 marker, caught by ciktiAl from either stream.
		assertDoesNotThrow(() -> Method.LisansGetir());
		String cikis = ciktiAl(Webmethod::LisansGetir);
		assertTrue(cikis.contains("<Mesaj>Lisans verilmedi</Mesaj>") && cikis.contains("err23:0"), cikis);
	}

	@Test
	void belgelerServistenAlinir() throws Exception {
		baslat();
		// Id 401 returns the bare deletion record with no XML declaration, and the call leaves
		// Veriler.Kodu equal to the test PIN.
		String silme = Method.BaglanRecetesil("401", TC);
		assertEquals("<imzaliEreceteSilBilgisi><tesisKodu>11223344</tesisKodu><doktorTcKimlikNo>" + TC
				+ "</doktorTcKimlikNo><ereceteNo>5A7B9C1</ereceteNo></imzaliEreceteSilBilgisi>", silme);
		assertEquals(PIN, Veriler.Kodu);

		String egitim = Files.readString(new File(veri, "egitimler/201.xml").toPath()).trim();
		// A training record comes back as the trimmed file text behind a declaration that spells
		// the encoding "UTF-8"; Method and Webmethod must give the same string.
		String beklenen = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + egitim;
		assertEquals(beklenen, Method.Egitim("201", TC));
		assertEquals(beklenen, Webmethod.Egitim("201", TC));

		// A prescription gets a declaration that spells the encoding "utf-8" instead, and Baglan
		// copies the patient's name and the date into Veriler.
		String recete = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + Files.readString(new File(veri, "receteler/101.xml").toPath()).trim();
		// Cleared first, so the assertion shows that Baglan set the name and not an earlier test.
		Veriler.adi = "";
		assertEquals(recete, Webmethod.Baglan("101", TC));
		assertEquals("Ayşe", Veriler.adi);
		assertEquals("Yılmaz", Veriler.soyadi);
		assertEquals("01.12.2026", Veriler.tarihi);
		// After both calls the operation label holds the date, the name and the signing notice.
		assertEquals(recete, Webmethod.BaglanRecetesil("101", TC));
		assertEquals("01.12.2026-Ayşe Yılmaz reçetesini imzalıyorum. Lütfen Bekleyiniz!", yazi(frm1.lblYaplanIlem));
	}

	@Test
	void bilinmeyenBelgeIcinBirDoner() throws Exception {
		baslat();
		// The copied data has no document with id 999, so every fetch and both kinds of send-back
		// must answer "1".
		assertEquals("1", Method.BaglanRecetesil("999", TC));
		assertEquals("1", Method.Egitim("999", TC));
		assertEquals("1", Webmethod.Baglan("999", TC));
		assertEquals("1", Webmethod.BaglanRecetesil("999", TC));
		assertEquals("1", Webmethod.Egitim("999", TC));
		// The document itself is valid here, so only the unknown id can produce the "1".
		assertEquals("1", Webmethod.GeriKoy(Webmethod.Baglan("101", TC), "999", TC));
		assertEquals("1", Method.EgitimGeriKoy("imza", "999", TC, "<imza/>", "2"));
	}

	@Test
	void servisHataVerirseVeyaUlasilamazsaBirDoner() throws Exception {
		baslat();
		String recete = Webmethod.Baglan("101", TC);
		// The service can't store what is sent back and answers with a SOAP fault (HTTP 500).
		Files.delete(cikti.toPath());
		assertEquals("1", Webmethod.GeriKoy(recete, "101", TC));
		assertEquals("1", Webmethod.EgitimGeriKoy("imza", "201", TC, "<imza/>"));
		assertEquals("1", Method.EgitimGeriKoy("imza", "201", TC, "<imza/>", "2"));

		servis.durdur();
		servis = null;
		assertEquals("1", Webmethod.Baglan("101", TC));
		assertEquals("1", Webmethod.BaglanRecetesil("101", TC));
		assertEquals("1", Webmethod.Egitim("201", TC));
		assertEquals("1", Method.BaglanRecetesil("401", TC));
		assertEquals("1", Method.Egitim("201", TC));
		// A real file path is given, so only the lost connection can produce the "1".
		assertEquals("1", Method.GeriKoy(new File(veri, "receteler/101.xml").getPath(), "101", TC, "1", "2"));
		assertDoesNotThrow(() -> {
			Method.Temizlesaat();
			Method.Temizlikyap();
			Method.Hataliisle(101, "2");
			Method.LisansGetir();
			Webmethod.LisansGetir();
		});
	}

	@Test
	void imzaliBelgelerServiseGeriKonur() throws Exception {
		// A prescription and a training record with Turkish text.
		Files.writeString(new File(veri, "receteler/102.xml").toPath(), Files.readString(new File(veri, "receteler/101.xml").toPath())
				.replace("</ereceteIlacBilgisi>", "<aciklama>Günde iki kez, tok karnına</aciklama></ereceteIlacBilgisi>"));
		// A second training record gives Webmethod.EgitimGeriKoy an id separate from the one
		// Method uses.
		Files.copy(new File(veri, "egitimler/201.xml").toPath(), new File(veri, "egitimler/202.xml").toPath());
		baslat();

		File imzali = new File(cikti, "gonderilecek.xsig");
		Files.writeString(imzali.toPath(), "<Signature>imzali recete</Signature>");
		// The signed file is sent byte for byte: the service stores it as geri-1-101.dosya, and
		// the reply carries <Hata>100</Hata>.
		String cevap = Method.GeriKoy(imzali.getPath(), "101", TC, "1", "2");
		assertTrue(cevap.contains("<Hata>100</Hata>"), cevap);
		assertArrayEquals(Files.readAllBytes(imzali.toPath()), Files.readAllBytes(new File(cikti, "geri-1-101.dosya").toPath()));
		assertTrue(yazi(frm1.lblYaplanIlem).endsWith("reçetesini başarı ile imzaladım!"));

		// Both the signature value and the given XML, Turkish letters intact, must end up in the
		// stored geri-3-201.xml.
		cevap = Method.EgitimGeriKoy("IMZA-DEGERI", "201", TC, "<egitim>Yüksekte çalışma</egitim>", "2");
		assertTrue(cevap.contains("<Hata>100</Hata>"), cevap);
		assertEquals("Eğitim İmzalandı!", yazi(frm1.lblYaplanIlem));
		String geri = Files.readString(new File(cikti, "geri-3-201.xml").toPath(), StandardCharsets.UTF_8);
		assertTrue(geri.contains(">IMZA-DEGERI</") && geri.contains("<egitim>Yüksekte çalışma</egitim>"), geri);

		// Fetching 102 and sending it straight back checks that the patient number and the added
		// Turkish note survive the round trip in UTF-8.
		cevap = Webmethod.GeriKoy(Webmethod.Baglan("102", TC), "102", TC);
		assertTrue(cevap.contains("<Hata>100</Hata>"), cevap);
		geri = Files.readString(new File(cikti, "geri-1-102.xml").toPath(), StandardCharsets.UTF_8);
		assertTrue(geri.contains("<hastaTcKimlikNo>22222222222</hastaTcKimlikNo>") && geri.contains("Günde iki kez, tok karnına"), geri);

		cevap = Webmethod.EgitimGeriKoy("IMZA-2", "202", TC, "<egitim>İş güvenliği</egitim>");
		assertTrue(cevap.contains("<Hata>100</Hata>"), cevap);
		assertTrue(Files.readString(new File(cikti, "geri-3-202.xml").toPath(), StandardCharsets.UTF_8).contains("<egitim>İş güvenliği</egitim>"));
		assertEquals("Eğitim Başarı ile imzalandı!", yazi(frm1.lblYaplanIlem));
		assertTrue(kayit().contains("geri 3 202"));
	}
}
