// Stand-in for the signing service that welmebex.Method and welmebex.Webmethod call (the real
// service can't be had here). SOAP 1.2 over HTTPS on 127.0.0.1:443. Its state comes from a data
// folder (see README); what the client sends back is stored in an output folder, and every
// recorded call is appended to kayit.txt there. A request it can't answer gets a SOAP fault with
// HTTP status 500.
package servis;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ImzaServisi {
    private final File cikti;
    private final Properties kullanici = new Properties();
    private final File depo;
    private final Map<String, String> receteler = new TreeMap<>();
    private final Map<String, String> egitimler = new TreeMap<>();
    private final Map<String, String> muayeneler = new TreeMap<>();
    private final Map<String, String> silinecek = new TreeMap<>();
    private final ServerSocket https;
    private final Thread dinleyici;

    /** veri: the data folder; cikti: where documents sent back are stored; anahtar: the HTTPS key store (PKCS#12, password degistir). */
    public ImzaServisi(File veri, File cikti, File anahtar) throws Exception {
        this.cikti = cikti;
        cikti.mkdirs();
        try (InputStream in = new FileInputStream(new File(veri, "servis.properties"))) {
            kullanici.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        depo = new File(veri, "SertifikaDeposu.svt");
        oku(new File(veri, "receteler"), receteler);
        oku(new File(veri, "egitimler"), egitimler);
        oku(new File(veri, "muayeneler"), muayeneler);
        oku(new File(veri, "silinecek"), silinecek);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(anahtar)) {
            ks.load(in, "degistir".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "degistir".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        InetAddress yerel = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        https = ssl.getServerSocketFactory().createServerSocket();
        https.setReuseAddress(true);
        https.bind(new InetSocketAddress(yerel, 443));
        dinleyici = new Thread(() -> dinle(https), "servis-443");
        dinleyici.setDaemon(true);
        dinleyici.start();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.out.println("Kullanım: servis.ImzaServisi VERI_KLASORU CIKTI_KLASORU [stubs/tls/sunucu.p12]");
            return;
        }
        new ImzaServisi(new File(args[0]), new File(args[1]), new File(args.length > 2 ? args[2] : "stubs/tls/sunucu.p12"));
        System.out.println("İmza servisi 127.0.0.1:443 üzerinde çalışıyor");
        Thread.currentThread().join();
    }

    /** Stops listening; returns once the port is closed. */
    public void durdur() throws IOException, InterruptedException {
        https.close();
        dinleyici.join();
    }

    private static void oku(File klasor, Map<String, String> belgeler) throws IOException {
        File[] dosyalar = klasor.listFiles();
        if (dosyalar == null)
            return;
        for (File f : dosyalar) {
            String ad = f.getName();
            belgeler.put(ad.substring(0, ad.lastIndexOf('.')), Files.readString(f.toPath(), StandardCharsets.UTF_8).trim());
        }
    }

    private void dinle(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                Socket baglanti = s.accept();
                new Thread(() -> isle(baglanti)).start();
            } catch (IOException e) {
                if (!s.isClosed())
                    e.printStackTrace();
            }
        }
    }

    private void isle(Socket baglanti) {
        try (Socket b = baglanti) {
            InputStream in = b.getInputStream();
            String[] istek = satir(in).split(" ");
            int uzunluk = 0;
            for (String s = satir(in); !s.isEmpty(); s = satir(in)) {
                if (s.toLowerCase().startsWith("content-length:"))
                    uzunluk = Integer.parseInt(s.substring(15).trim());
            }
            String govde = new String(in.readNBytes(uzunluk), StandardCharsets.UTF_8);
            String yol = istek[1];
            byte[] cevap;
            String durum = "200 OK";
            String tur = "application/soap+xml; charset=utf-8";
            if (yol.startsWith("/depo/SertifikaDeposu.svt")) {
                cevap = Files.readAllBytes(depo.toPath());
                tur = "application/octet-stream";
            } else if (yol.startsWith("/imzajava/lisans.xml")) {
                cevap = zarf("<IslemeViewResponse><IslemeViewResult><Hata>0</Hata><Mesaj>Lisans verilmedi</Mesaj></IslemeViewResult></IslemeViewResponse>");
            } else {
                try {
                    cevap = cevapla(govde);
                } catch (Exception e) {
                    e.printStackTrace();
                    durum = "500 Internal Server Error";
                    cevap = zarf("<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"tr\">"
                            + e.getMessage() + "</soap:Text></soap:Reason></soap:Fault>");
                }
            }
            ByteArrayOutputStream yanit = new ByteArrayOutputStream();
            yanit.write(("HTTP/1.1 " + durum + "\r\nContent-Type: " + tur + "\r\nContent-Length: " + cevap.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            yanit.write(cevap);
            // The reply arrives in two pieces, a moment apart, as a network may deliver it.
            byte[] parca = yanit.toByteArray();
            int yari = parca.length - cevap.length / 2;
            OutputStream out = b.getOutputStream();
            out.write(parca, 0, yari);
            out.flush();
            Thread.sleep(20);
            out.write(parca, yari, parca.length - yari);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String satir(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r')
                sb.append((char) c);
        }
        return sb.toString();
    }

    private static byte[] zarf(String icerik) {
        return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>"
                + icerik + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    private synchronized byte[] cevapla(String govde) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Element govdeOgesi = (Element) f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(govde.getBytes(StandardCharsets.UTF_8)))
                .getDocumentElement().getElementsByTagNameNS("*", "Body").item(0);
        Element islem = null;
        for (Node n = govdeOgesi.getFirstChild(); islem == null && n != null; n = n.getNextSibling()) {
            if (n instanceof Element)
                islem = (Element) n;
        }
        String ad = islem.getLocalName();
        String ns = islem.getNamespaceURI();
        String data = deger(islem, "Data");
        String veritipi = deger(islem, "veritipi");
        String pin = Base64.getEncoder().encodeToString(kullanici.getProperty("pin").getBytes(StandardCharsets.UTF_8));
        switch (ad) {
            case "Aktif":
                if (!kullanici.getProperty("tcno").equals(deger(islem, "tcno")))
                    return zarf("<AktifResponse xmlns=\"" + ns + "\"><AktifResult><Hata>0</Hata></AktifResult></AktifResponse>");
                String sil = ilk(silinecek);
                return zarf("<AktifResponse xmlns=\"" + ns + "\"><AktifResult><Hata>1</Hata><receteler>" + sil(ilk(receteler))
                        + "</receteler><egitimler>" + sil(ilk(egitimler)) + "</egitimler><muayeneler>" + sil(ilk(muayeneler))
                        + "</muayeneler><silinecek>" + sil(sil) + "</silinecek><silbilgisi>"
                        + (sil == null ? "" : silinecek.get(sil) + ";" + pin) + "</silbilgisi></AktifResult></AktifResponse>");
            case "imzala":
                if (veritipi.equals("1") || veritipi.equals("7") || veritipi.equals("3")) {
                    Map<String, String> tur = veritipi.equals("1") ? egitimler : veritipi.equals("7") ? muayeneler : receteler;
                    String belge = tur.get(data);
                    return zarf("<imzalaResponse xmlns=\"" + ns + "\"><imzalaResult><Hata>" + (belge == null ? "0" : "1") + "</Hata><Durum>" + pin
                            + "</Durum><Datalar>" + (belge == null ? "" : bosAd(belge)) + "</Datalar></imzalaResult></imzalaResponse>");
                }
                String no = deger(islem, "no");
                String tip = veritipi.equals("4") ? "recete" : veritipi.equals("5") ? "silme" : veritipi.equals("2") ? "egitim" : "muayene";
                if (veritipi.equals("5")) {
                    for (Map.Entry<String, String> e : silinecek.entrySet()) {
                        if (e.getValue().endsWith(";" + no))
                            no = e.getKey();
                    }
                }
                String uzanti = veritipi.equals("2") ? ".xml" : veritipi.equals("8") ? ".p7s" : ".xsig";
                Files.write(new File(cikti, tip + "-" + no + uzanti).toPath(), Base64.getMimeDecoder().decode(data));
                bitir(no);
                kaydet("imzali " + veritipi + " " + no);
                return zarf("<imzalaResponse xmlns=\"" + ns + "\"><imzalaResult><Hata>1</Hata></imzalaResult></imzalaResponse>");
            case "Versiyon":
                if (data.equals("?"))
                    return zarf("<VersiyonResponse xmlns=\"" + ns + "\"><VersiyonResult><Hata>" + kullanici.getProperty("surum")
                            + "</Hata></VersiyonResult></VersiyonResponse>");
                if (data.equals("0000") || data.equals("1")) {
                    kaydet((data.equals("1") ? "temizlik " : "temizlesaat ") + deger(islem, "tcno"));
                } else {
                    kaydet("hatalipin " + data + " " + veritipi);
                    bitir(veritipi);
                }
                return zarf("<VersiyonResponse xmlns=\"" + ns + "\"><VersiyonResult><Hata>1</Hata></VersiyonResult></VersiyonResponse>");
            case "WelmebexSorgu":
                return zarf("<WelmebexSorguResponse xmlns=\"" + ns + "\"><WelmebexSorguResult>" + sorgu(islem, data, veritipi)
                        + "</WelmebexSorguResult></WelmebexSorguResponse>");
            default:
                throw new IllegalArgumentException("Bilinmeyen işlem: " + ad);
        }
    }

    private String sorgu(Element islem, String id, String veritipi) throws Exception {
        String tip = deger(islem, "Tip");
        String datalari = deger(islem, "Datalari");
        String dosya = deger(islem, "file");
        String perId = deger(islem, "per_id");
        boolean getir = veritipi.equals("1") || (datalari.isBlank() && dosya == null && (perId == null || perId.equals("?")));
        String kodu = "<Kodu>" + kullanici.getProperty("pin") + "</Kodu>";
        if (getir) {
            if (tip.equals("2") && silinecek.containsKey(id)) {
                String[] p = silinecek.get(id).split(";");
                return "<Hata>100</Hata>" + kodu + "<imzaliEreceteSilBilgisi xmlns=\"\"><tesisKodu>" + p[0] + "</tesisKodu><doktorTcKimlikNo>"
                        + kullanici.getProperty("tcno") + "</doktorTcKimlikNo><ereceteNo>" + p[1] + "</ereceteNo></imzaliEreceteSilBilgisi>";
            }
            if (tip.equals("3") && egitimler.containsKey(id))
                return "<Hata>100</Hata>" + kodu + bosAd(egitimler.get(id));
            if (tip.equals("1") && receteler.containsKey(id)) {
                String recete = receteler.get(id);
                int bas = recete.indexOf("<receteTarihi>");
                String tarih = bas < 0 ? "" : recete.substring(bas + 14, recete.indexOf("</receteTarihi>"));
                return "<Hata>100</Hata>" + kodu + "<adi>" + kullanici.getProperty("adi") + "</adi><soyadi>" + kullanici.getProperty("soyadi")
                        + "</soyadi><receteTarihi>" + tarih + "</receteTarihi>" + bosAd(recete);
            }
            return "<Hata>0</Hata>";
        }
        if (!receteler.containsKey(id) && !egitimler.containsKey(id) && !silinecek.containsKey(id))
            return "<Hata>0</Hata>";
        StringWriter gelen = new StringWriter();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        t.transform(new DOMSource(islem), new StreamResult(gelen));
        Files.writeString(new File(cikti, "geri-" + tip + "-" + id + ".xml").toPath(), gelen.toString(), StandardCharsets.UTF_8);
        if (dosya != null && dosya.length() > 1)
            Files.write(new File(cikti, "geri-" + tip + "-" + id + ".dosya").toPath(), Base64.getMimeDecoder().decode(dosya));
        bitir(id);
        kaydet("geri " + tip + " " + id);
        return "<Hata>100</Hata>";
    }

    private static String deger(Element islem, String ad) {
        NodeList n = islem.getElementsByTagNameNS("*", ad);
        return n.getLength() == 0 ? null : n.item(0).getTextContent().trim();
    }

    private static String ilk(Map<String, String> belgeler) {
        return belgeler.isEmpty() ? null : belgeler.keySet().iterator().next();
    }

    private static String sil(String id) {
        return id == null ? "0" : id;
    }

    /** The document with an empty namespace on its root, as the service sends it. */
    private static String bosAd(String belge) {
        return belge.replaceFirst("<([A-Za-z]+)", "<$1 xmlns=\"\"");
    }

    private void bitir(String id) {
        for (Map<String, String> m : Arrays.asList(receteler, egitimler, muayeneler, silinecek))
            m.remove(id);
    }

    private void kaydet(String olay) throws IOException {
        Files.writeString(new File(cikti, "kayit.txt").toPath(), olay + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
