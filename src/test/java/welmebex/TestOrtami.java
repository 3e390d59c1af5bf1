/*
 * Sets up the welmebex tests and reads their results back. ortam installs the hosts file once and
 * parks the timer. hazirla gives each test new data and output folders and resets the Veriler
 * fields and the card folder. baslat starts an ImzaServisi over those folders, and kapat stops the
 * timer and any running service. Helpers read results back: kayit for the service log, yazi for
 * label text, ciktiAl for console output, and xmlImzaDogrula and cmsDogrula for signatures. Paths
 * are resolved from KOK, the parent of the working folder, so stubs must sit beside it.
 */
package welmebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import servis.ImzaServisi;

/**
 * Runs in the working folder (calisma) with the stand-ins' settings from pom.xml; each test gets a
 * fresh stand-in service over a copy of stubs/servis-veri.
 */
abstract class TestOrtami {
	static final String TC = "12345678901";
	static final String PIN = "123456";
	static final File KOK = new File(System.getProperty("user.dir")).getParentFile();
	static final File KART_RSA = new File(KOK, "stubs/kart-rsa");

	File veri;
	File cikti;
	ImzaServisi servis;

	@BeforeAll
	static void ortam() throws IOException {
		// Overwrites the file named by jdk.net.hosts.file, which the JDK uses for host lookups, so
		// service host names resolve as stubs/hosts lists them.
		Files.copy(new File(KOK, "stubs/hosts").toPath(), Path.of(System.getProperty("jdk.net.hosts.file")), StandardCopyOption.REPLACE_EXISTING);
		// With a one-hour initial delay, no restart of the timer during a test leads to a real
		// tick; stop makes sure it is idle when the tests begin.
		frm1.tm.setInitialDelay(3_600_000);
		frm1.tm.stop();
	}

	@BeforeEach
	void hazirla() throws Exception {
		// Fresh folders for each test, so files written by one test never reach the next.
		veri = Files.createTempDirectory("servis-veri").toFile();
		cikti = Files.createTempDirectory("servis-cikti").toFile();
		// Files.walk visits a folder before its contents, and Files.copy on a folder creates it
		// empty; so stubs/servis-veri/receteler is created before receteler/101.xml is copied into
		// it. Only the root, which already exists, is skipped.
		try (Stream<Path> s = Files.walk(new File(KOK, "stubs/servis-veri").toPath())) {
			for (Path p : (Iterable<Path>) s::iterator) {
				Path hedef = veri.toPath().resolve(new File(KOK, "stubs/servis-veri").toPath().relativize(p));
				if (!Files.isDirectory(hedef))
					Files.copy(p, hedef, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		// Undoes what earlier tests change: the card folder goes back to the RSA card, and the
		// working folder, TC and both error flags are reset.
		System.setProperty("kart.klasoru", KART_RSA.getPath());
		Veriler.dosyayolu = System.getProperty("user.dir");
		Veriler.TcNosu = TC;
		Veriler.hatalipin = "0";
		Veriler.Hata_karti = "0";
	}

	void baslat() throws Exception {
		// Starts a new service on every call, so tests that call it twice stop the first service
		// before that.
		servis = new ImzaServisi(veri, cikti, new File(KOK, "stubs/tls/sunucu.p12"));
	}

	@AfterEach
	void kapat() throws Exception {
		frm1.tm.stop();
		// servis is null when a test has already stopped it, so durdur runs once per service.
		if (servis != null)
			servis.durdur();
	}

	/** Leaves only these documents waiting in the service's data. */
	void yalniz(String... idler) throws IOException {
		// A file stays only if its name starts with one of the ids followed by a dot:
		// yalniz("101") keeps receteler/101.xml but deletes 1010.xml and 201.xml. With no ids,
		// every file in the four folders is deleted.
		for (String klasor : new String[] {"receteler", "egitimler", "muayeneler", "silinecek"}) {
			for (File f : new File(veri, klasor).listFiles()) {
				if (!Stream.of(idler).anyMatch(id -> f.getName().startsWith(id + ".")))
					f.delete();
			}
		}
	}

	void ayar(String anahtar, String deger) throws IOException {
		Path p = veri.toPath().resolve("servis.properties");
		// Multiline mode replaces the whole line that starts with the key; for example,
		// ayar("pin", "999999") turns pin=<old> into pin=999999. A key that is not present leaves
		// the file unchanged.
		Files.writeString(p, Files.readString(p).replaceAll("(?m)^" + anahtar + "=.*$", anahtar + "=" + deger));
	}

	String kayit() throws IOException {
		File f = new File(cikti, "kayit.txt");
		// Empty when the service has logged nothing yet.
		return f.exists() ? Files.readString(f.toPath()) : "";
	}

	static void bekle(BooleanSupplier kosul) throws InterruptedException {
		// Polls every 100 ms up to 300 times, about 30 seconds, before failing the test.
		for (int i = 0; i < 300; i++) {
			if (kosul.getAsBoolean())
				return;
			Thread.sleep(100);
		}
		fail("Beklenen durum oluşmadı");
	}

	/** The signing runs in the background and restarts the timer when it ends. */
	static void imzalamaBitsin() throws InterruptedException {
		// The timer must be stopped while the job runs, or this returns at once.
		bekle(frm1.tm::isRunning);
	}

	/** Whether this process still holds the file open (Linux: /proc/self/fd). */
	static boolean acik(File dosya) throws IOException {
		// Compares canonical paths because the /proc/self/fd links point to resolved paths;
		// entries that cannot be read count as no match.
		Path yol = dosya.getCanonicalFile().toPath();
		try (Stream<Path> fd = Files.list(Path.of("/proc/self/fd"))) {
			return fd.anyMatch(p -> {
				try {
					return Files.readSymbolicLink(p).equals(yol);
				} catch (IOException e) {
					return false;
				}
			});
		}
	}

	static String yazi(JLabel etiket) throws Exception {
		// Running an empty task and waiting for it first lets label updates queued with
		// invokeLater take effect before the text is read.
		SwingUtilities.invokeAndWait(() -> {
		});
		return etiket.getText();
	}

	static String ciktiAl(Runnable calis) {
		// Both streams go into one buffer, so messages printed to err count too; the finally block
		// restores the streams even when calis throws.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream tampon = new ByteArrayOutputStream();
		// Autoflush and UTF-8 let Turkish messages decode back intact from the buffer.
		PrintStream yeni = new PrintStream(tampon, true, StandardCharsets.UTF_8);
		System.setOut(yeni);
		System.setErr(yeni);
		try {
			calis.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return tampon.toString(StandardCharsets.UTF_8);
	}

	/** Validates an XML signature with the JDK and returns the embedded document's bytes. */
	static byte[] xmlImzaDogrula(byte[] imzali, String yontem) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Needed for the getElementsByTagNameNS lookups and for unmarshalling the signature.
		dbf.setNamespaceAware(true);
		Document d = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(imzali));
		Element imzaOgesi = (Element) d.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0);
		String sertifika = d.getElementsByTagNameNS(XMLSignature.XMLNS, "X509Certificate").item(0).getTextContent();
		X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(sertifika)));
		// The certificate embedded in the signature must pass the ESYA qualified check.
		assertTrue(new tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate(x509.getEncoded()).isQualifiedCertificate());
		// Validation uses the public key from the certificate inside the signature itself.
		DOMValidateContext baglam = new DOMValidateContext(x509.getPublicKey(), imzaOgesi);
		XMLSignature imza = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(baglam);
		assertTrue(imza.validate(baglam), "XML imzası doğrulanmadı");
		assertEquals(yontem, imza.getSignedInfo().getSignatureMethod().getAlgorithm());
		// The first node of the first ds:Object is Base64 text of the signed document; the MIME
		// decoder accepts the line breaks it may contain.
		Node icerik = ((DOMStructure) ((XMLObject) imza.getObjects().get(0)).getContent().get(0)).getNode();
		return Base64.getMimeDecoder().decode(icerik.getTextContent());
	}

	/** Verifies a detached CMS signature over icerik with BouncyCastle. */
	static void cmsDogrula(byte[] imza, byte[] icerik) throws Exception {
		// Null signed content means nothing is embedded, so the next line supplies the content
		// separately.
		assertEquals(null, new CMSSignedData(imza).getSignedContent(), "imza ayrık değil");
		CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(icerik), imza);
		// Only the first signer is checked, against the certificate whose identifier matches it.
		SignerInformation imzaci = cms.getSignerInfos().getSigners().iterator().next();
		X509CertificateHolder sertifika = (X509CertificateHolder) cms.getCertificates().getMatches(imzaci.getSID()).iterator().next();
		assertTrue(imzaci.verify(new JcaSimpleSignerInfoVerifierBuilder().build(sertifika)), "CMS imzası doğrulanmadı");
	}
}
