/*
 * Static helpers for a client that fetches documents from a SOAP service at Siteurl, hands them to
 * SignHelper and sends the signed results back. Each request method calls SSLgetir, POSTs a
 * hand-built envelope over HttpURLConnection and reads the XML reply with a DOM parser that is not
 * namespace-aware. Oturumbak is the polling entry point: it copies the server's counters into
 * Veriler and, for the first nonzero one, starts a background job that runs Belgeiste, then
 * SignHelper.Imzabaslatma, then either Hataliisle or Belgeiade/Belgeiadesilineecek. These steps
 * share state only through static fields of Veriler (TcNosu, PinKodu, Kodu, hatalipin, dosyayolu)
 * and through files in the Imzalanacak and Imzali folders under Veriler.dosyayolu, so Belgeiste
 * must finish before signing and signing before the upload. Most failures are printed and reported
 * as short string codes such as "1", "2" and "3" rather than as exceptions.
 */
package welmebex;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Method{


	

	/**
	 * Endpoint of every envelope this class POSTs. It is read at each call, so reassigning it
	 * redirects later requests.
	 */
	public static String Siteurl="https://welmebex.signsvc.example/welmebex.asmx?WSDL";

	public static String Siteurl1="https://imza.signsvc.example/welmebex.asmx?WSDL";

	public static String Siteurl2="https://welmebex.signsvc.example/welmebex.asmx?WSDL";
	
	
	
	

	


	
	
	/**
	 * Builds a new SSLContext and makes its socket factory the process-wide default for
	 * HttpsURLConnection. Any exception is swallowed, which leaves the previous default in place.
	 */
	public static void SSLgetir()
	{
		    // Activate the platform's default trust managers
		    try {
		        SSLContext sc = SSLContext.getInstance("SSL");
		        // Passing null for both key and trust managers makes init fall back to the
		        // installed default managers, so server certificates are checked against the JVM's
		        // default trust store.
		        sc.init(null, null, new SecureRandom());
		        // The default factory applies only to connections created after this call, which
		        // is why every request method calls SSLgetir before openConnection.
		        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		    } catch (Exception e) {
		    }

	}
	
	/**
	 * After a three-second pause, downloads the fixed .svt address into
	 * trusted/SertifikaDeposu.svt under user.dir. It connects twice: once only to read the content
	 * length, then again to stream the body in 1024-byte chunks. Errors are printed rather than
	 * thrown.
	 */
	public static void dosyayiindir()
	{
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		int totalFileSize = 0;
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		// This first connection only supplies the size used by the deger arithmetic below. It is
		// disconnected without reading the body.
		try {
			  SSLgetir();
		 URL url = new URL("https://sertifikalar.kamusm.gov.tr/depo/SertifikaDeposu.svt");
	      URLConnection conn = url.openConnection();
	      conn.connect();
	   // getContentLength returns -1 when the server sends no length, and tursayisi below then
	   // becomes 0.
	   totalFileSize = conn.getContentLength();
	   ((HttpURLConnection) conn).disconnect();
		} catch (Exception e ) 
		{ 
			e.printStackTrace();
		}
		 String dir = System.getProperty("user.dir");
		 // frm1.isletim is matched by substring. A value containing "Windows" gets backslash
		 // separators; anything else, including values containing "Mac", gets forward slashes. The
		 // trusted folder must already exist, because FileOutputStream does not create parent
		 // directories.
		 if(frm1.isletim.contains("Windows"))
		 {
			 dir=dir+"\\"+"trusted\\SertifikaDeposu.svt";
		 }
		 else
		 {

			 if(frm1.isletim.contains("Mac"))
			 {
				 dir=dir+"/"+"trusted/SertifikaDeposu.svt";
			 }
			 else
			 {
				 dir=dir+"/"+"trusted/SertifikaDeposu.svt";
			 }
		 }
			 
		
		 System.out.println("current dir = " + dir);
		URL url = null;
		try {
			url = new URL("https://sertifikalar.kamusm.gov.tr/depo/SertifikaDeposu.svt");
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		InputStream in = null;
		try {
			in = url.openStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			// Without an input stream there is nothing to copy, so the method stops before the
			// target file is opened or truncated.
			return;
		}
		  FileOutputStream fos = null;
		try {
			// Opening the stream truncates any existing file at dir.
			fos = new FileOutputStream(new File(dir));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		   System.out.println("Dosya indiriliyor.");
		    int length = -1;
		    byte[] buffer = new byte[1024];
		    // tursayisi is the expected number of full 1024-byte chunks, and sayisi is the share
		    // of 100 that each read adds to deger. For a 10240-byte file, tursayisi is 10 and
		    // sayisi is 10.0, so ten full reads bring deger to 100. A read may return fewer than
		    // 1024 bytes, so the number of iterations can exceed tursayisi.
		    int tursayisi=totalFileSize/1024;
		    float deger =0;
		    float sayisi=100.0F/tursayisi;
		    try {
			
		    // read returns -1 only at end of stream. Each chunk is written with its actual byte
		    // count, so a short final read is not padded.
		    while ((length = in.read(buffer)) > -1) {
		    	
		    	deger+=sayisi;
		        fos.write(buffer, 0, length);
		    }
		    }catch (IOException e) {
				e.printStackTrace();
			}
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		
		 
	}

	
	
	
	
	
	/**
	 * Polls the service with an Aktif request for Veriler.TcNosu. It returns "3" when the
	 * connection or the parse fails, and "1" otherwise. When AktifResult/Hata is "1", it sets
	 * Veriler.oturum to "1", copies four counters into Veriler and schedules at most one
	 * background job; any other Hata sets oturum to "2". The method returns as soon as the job is
	 * scheduled, not when the job finishes.
	 */
	public static String Oturumbak()
	{
		
		Veriler.LabelTextChange("İmzalamaya Hazır",2,"yesil");
		
		SSLgetir();
		String url =Siteurl;

		String reqXML = "";
		URL obj=null;
		String TcNo= Veriler.TcNosu;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

			// cihazid is "java-" followed by the TC number, and tcno is the same number; veritipi
			// 1 and GIRIS_KODU are fixed. The number is concatenated without XML escaping, so it
			// must not contain markup characters.
			reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:imz=\"https://signsvc.example/welmebex/\"> <soap:Header/> <soap:Body> <imz:Aktif> <!--Optional:--> <imz:Data>?</imz:Data> <!--Optional:--> <imz:no>?</imz:no> <!--Optional:--> <imz:veritipi>1</imz:veritipi> <!--Optional:--> <imz:giris>GIRIS_KODU</imz:giris> <!--Optional:--> <imz:Kullanici> <!--Optional:--> <imz:cihazid>java-"+TcNo+"</imz:cihazid> <!--Optional:--> <imz:tcno>"+TcNo+"</imz:tcno> </imz:Kullanici> </imz:Aktif> </soap:Body> </soap:Envelope>";


			
		}catch(ProtocolException e){
			e.printStackTrace();
		}
		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			// Returns "3" when the request body cannot be opened, and Veriler.oturum is left
			// unchanged.
			return "3";
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream = null;
		try{
			resStream = con.getInputStream();
		}catch(IOException e){
			e.printStackTrace();
			// getInputStream also throws for HTTP statuses of 400 and above, so a server-side
			// fault yields "3" as well.
			return "3";
		}
		
		
		
		
		byte[] byteBuf=null;
		try{
			byteBuf = resStream.readAllBytes();
		}catch(IOException e){
			e.printStackTrace();
		}
		String s=null;
		try{
			s = new String(byteBuf,"UTF-8");
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
		// convertStringToXMLDocument returns null for unparsable text, which is mapped to "3" like
		// the network failures.
		Document doc = convertStringToXMLDocument(s);
		if(doc==null)
		{
			return "3";
		}

		// The parser is not namespace-aware, so the tag must appear exactly as AktifResult with no
		// prefix. If it is missing, item(0) is null and the next line throws NullPointerException
		// out of Oturumbak.
		NodeList errNodes = doc.getElementsByTagName("AktifResult");
		Element result = (Element)  errNodes.item(0);
		
		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		
		// Only the exact text "1" opens the work branch. Anything else, including the same digit
		// with surrounding whitespace, is treated as inactive.
		if(hata.equals("1"))
		{
			Veriler.oturum="1";
			
			
			// Each counter must be present and a plain integer. A missing element throws
			// NullPointerException and non-numeric text throws NumberFormatException, in both
			// cases before any job starts. For egitimler, muayeneler and receteler, the same value
			// tested for > 0 is later passed on as the document number.
			int	receteler = Integer.parseInt(result.getElementsByTagName("receteler").item(0).getTextContent()); 
			int	silinecek= Integer.parseInt(result.getElementsByTagName("silinecek").item(0).getTextContent()); 
			int	egitimler= Integer.parseInt(result.getElementsByTagName("egitimler").item(0).getTextContent()); 
			int muayeneler= Integer.parseInt(result.getElementsByTagName("muayeneler").item(0).getTextContent()); 
			
			Veriler.egitim=egitimler;
			Veriler.recete=receteler;
			Veriler.silinen=silinecek;
			Veriler.muayene=muayeneler;
			
			// Only one branch runs per poll, in the order egitimler, muayeneler, receteler,
			// silinecek. A nonzero egitimler leaves the others for a later Oturumbak call.
			if(egitimler>0)
			{
				// frm1.tm is stopped before the job is scheduled. The job starts it again on its
				// exit paths, except when the PIN dialog returns something other than YES_OPTION.
				frm1.tm.stop();
				
				Veriler.LabelTextChange("Eğitim  welmebex yapıyorum",1,"yesil");
				// runAsync runs the job on the common ForkJoinPool. exceptionally catches anything
				// the job throws, prints it and starts frm1.tm again, so frm1.tm is not left
				// stopped after an error.
				CompletableFuture.runAsync(() -> 
				{
					try {
						Thread.sleep(200);
					} catch (InterruptedException e3) {
						e3.printStackTrace();
					}
					// Belgeiste with "1" saves the EgitimDVO fragment to
					// Imzalanacak/osgbizleme.xml and puts the decoded PIN into Veriler.PinKodu and
					// Veriler.Kodu before Imzabaslatma runs.
					Belgeiste(egitimler,"1");
					SignHelper signHelper = new SignHelper();
					signHelper.Imzabaslatma("3", "3");
					
						// Veriler.hatalipin is read after Imzabaslatma returns. Nothing in this
						// class resets it, so the job depends on its value as left for this run.
						if(Veriler.hatalipin.equals("1"))
						{
							
							Veriler.LabelTextChange("Hatalı Pin Kodu",2,"kirmizi");
							Veriler.LabelTextChange("Lütfen web sitesi Üzerinden düzenleyiniz!",1,"kirmizi");
		
							
							// Hataliisle reports the document with Data "2", and no signed result
							// is uploaded in this branch.
							Hataliisle(egitimler,"2");

							frm1.tm.stop();
							// With DEFAULT_OPTION the dialog offers a single OK button that
							// returns 0, which equals YES_OPTION, so pressing OK restarts frm1.tm.
							// Closing the dialog returns CLOSED_OPTION (-1) and leaves frm1.tm
							// stopped.
							int reply = JOptionPane.showConfirmDialog(null, "Pin kodunuz hatalı Lütfen web sitemiz üzerinden düzenleyiniz!", "Pin Kodu hatalı", JOptionPane.DEFAULT_OPTION);

							if (reply == JOptionPane.YES_OPTION){
								Veriler.LabelTextChange("Pin Kodu Değiştirildi!",1,"yesil");
								Veriler.LabelTextChange("Dranenex Tamamlanamadı!",2,"kirmizi");
								frm1.tm.start();
							}
						}
						else
						{
							// Belgeiade with tip "1" takes its default branch, which builds an
							// egitimKaydet envelope from osgbizleme.xml and
							// Imzali/imzaliegitim.txt and sends it as veritipi 2.
							Belgeiade(egitimler,"1","1");
							Veriler.LabelTextChange("Dranenex Tamamlandı",1,"yesil");
							frm1.tm.start();
							
						}
				  }).exceptionally(ex -> { ex.printStackTrace(); frm1.tm.start(); return null; });
					
				
		
	
			}
			
		
			else
			{
				if(muayeneler>0)
				{
					frm1.tm.stop();
					Veriler.LabelTextChange("Muayene welmebex yapıyorum",1,"yesil");
					CompletableFuture.runAsync(() -> 
					{
						try {
							Thread.sleep(200);
						} catch (InterruptedException e3) {
							e3.printStackTrace();
						}
						// Belgeiste with "7" extracts muayeneVeriDVO and, like "1", writes it to
						// Imzalanacak/osgbizleme.xml.
						Belgeiste(muayeneler,"7");
						SignHelper signHelper = new SignHelper();
						signHelper.Imzabaslatma("3", "3");
						
							if(Veriler.hatalipin.equals("1"))
							{
								
								Veriler.LabelTextChange("Hatalı Pin Kodu",2,"kirmizi");
								Veriler.LabelTextChange("Lütfen web sitesi üzerinden düzenleyiniz!",1,"kirmizi");
			
								
								Hataliisle(muayeneler,"2");

								frm1.tm.stop();
								int reply = JOptionPane.showConfirmDialog(null, "Pin kodunuz hatalı Lütfen web sitemiz üzerinden düzenleyiniz!", "Pin Kodu hatalı", JOptionPane.DEFAULT_OPTION);

								if (reply == JOptionPane.YES_OPTION){
									Veriler.LabelTextChange("Pin Kodu Değiştirildi!",1,"yesil");
									Veriler.LabelTextChange("Dranenex Tamamlanamadı!",2,"kirmizi");
									frm1.tm.start();
								}
							}
							else
							{
								// tip "8" sends the text of Imzali/imzaliegitim.txt as it is, with
								// veritipi 8, instead of building an envelope.
								Belgeiade(muayeneler,"8","1");
								Veriler.LabelTextChange("Dranenex Tamamlandı",1,"yesil");
								frm1.tm.start();
								
							}
					  }).exceptionally(ex -> { ex.printStackTrace(); frm1.tm.start(); return null; });
						
					
			
		
				}
				else
				{	
					
					if(receteler>0)
					{
						frm1.tm.stop();
						Veriler.LabelTextChange("Reçete welmebex yapıyorum",1,"yesil");
				
						CompletableFuture.runAsync(() -> 
						{
				
						try {
							Thread.sleep(200);
						} catch (InterruptedException e3) {
							e3.printStackTrace();
						}
					
						// Belgeiste with "3" writes the ereceteBilgisi fragment to
						// Imzalanacak/erecete.xml, which is the only tip that selects that file.
						Belgeiste(receteler,"3");
						// This branch also catches exceptions inside the job, so a failure here
						// restarts frm1.tm through the catch block instead of through
						// exceptionally.
						try
						{
							SignHelper signHelper = new SignHelper();
							signHelper.Imzabaslatma("1", "1");
							
								if(Veriler.hatalipin.equals("1"))
								{
									
									Veriler.LabelTextChange("Hatalı Pin Kodu",2,"kirmizi");
									Veriler.LabelTextChange("Lütfen web sitesi üzerinden düzenleyiniz!",1,"kirmizi");
				
									
									Hataliisle(receteler,"2");

									frm1.tm.stop();
									int reply = JOptionPane.showConfirmDialog(null, "Pin kodunuz hatalı Lütfen web sitemiz üzerinden düzenleyiniz!", "Pin Kodu hatalı", JOptionPane.DEFAULT_OPTION);

									if (reply == JOptionPane.YES_OPTION){
										Veriler.LabelTextChange("Pin Kodu Değiştirildi!",1,"yesil");
										Veriler.LabelTextChange("Dranenex Tamamlanamadı!",2,"kirmizi");
										frm1.tm.start();
									}
								}
								else
								{
									// tip "3" with islem "1" uploads the base64 of
									// Imzali/imzalirecete.xsig as veritipi 4.
									Belgeiade(receteler,"3","1");
									Veriler.LabelTextChange("Dranenex Tamamlandı",1,"yesil");
									frm1.tm.start();
									
								}
					}
						catch(Exception b)
						{
							b.printStackTrace();
							frm1.tm.start();
						}
					
				}).exceptionally(ex -> { ex.printStackTrace(); frm1.tm.start(); return null; });
				
			}
					else
					{
						if(silinecek>0)
						{
							frm1.tm.stop();
							frm1.lblYaplanIlem.setText("Silmek için Reçete imzalıyorum");
							CompletableFuture.runAsync(() -> 
							{
							try {
								Thread.sleep(200);
							} catch (InterruptedException e3) {
								e3.printStackTrace();
							}
							// There is no download step here. The document to sign is built
							// locally from the silbilgisi text of the same AktifResult element,
							// which the lambda captures from the enclosing method.
							String currentDirectory =Veriler.dosyayolu;
							String imzalanacak=currentDirectory+"//Imzalanacak"+ "//erecete.xml";
							String silbilgisi=result.getElementsByTagName("silbilgisi").item(0).getTextContent();
							// silbilgisi must hold at least three ';'-separated parts: [0] goes
							// into tesisKodu, [1] into ereceteNo, and [2] is base64 for the PIN.
							// For "X;Y;Z" the file gets tesisKodu X and ereceteNo Y. Fewer parts
							// throw ArrayIndexOutOfBoundsException, which exceptionally handles.
							String[] parcali = silbilgisi.split(";");
							// The parts and Veriler.TcNosu are inserted without escaping, so they
							// must not contain XML markup characters.
							String metin ="<?xml version=\"1.0\" encoding=\"utf-8\" ?><imzaliEreceteSilBilgisi><tesisKodu>" + parcali[0] + "</tesisKodu><doktorTcKimlikNo>"+ Veriler.TcNosu + "</doktorTcKimlikNo><ereceteNo>"+ parcali[1] +"</ereceteNo></imzaliEreceteSilBilgisi>";
							Dosyayayaz(imzalanacak, metin);
		

							
							// Decoding replaces Veriler.PinKodu and Veriler.Kodu before signing,
							// and new String uses the platform default charset. Text that is not
							// valid base64 throws IllegalArgumentException.
							byte[] pinkodu = Base64.getDecoder().decode(parcali[2]);
							Veriler.PinKodu =new String(pinkodu);
							Veriler.Kodu = new String(pinkodu);
							SignHelper signHelper = new SignHelper();
							signHelper.Imzabaslatma("1", "2");
								if(Veriler.hatalipin.equals("1"))
								{
									
									Veriler.LabelTextChange("Hatalı Pin Kodu",2,"kirmizi");
									Veriler.LabelTextChange("Lütfen web sitesi üzerinden düzenleyiniz!",1,"kirmizi");
				
									
									Hataliisle(silinecek,"2");

									frm1.tm.stop();
									int reply = JOptionPane.showConfirmDialog(null, "Pin kodunuz hatalı Lütfen web sitemiz üzerinden düzenleyiniz!", "Pin Kodu hatalı", JOptionPane.DEFAULT_OPTION);

									if (reply == JOptionPane.YES_OPTION){
										Veriler.LabelTextChange("Pin Kodu Değiştirildi!",1,"yesil");
										Veriler.LabelTextChange("Dranenex Tamamlanamadı!",2,"kirmizi");
										frm1.tm.start();
									}
								}
								else
								{
								// The result is uploaded with the ereceteNo string parcali[1] as
								// its number, not the numeric counter silinecek.
								Belgeiadesilineecek(parcali[1],"3","2");
								Veriler.LabelTextChange("Dranenex Tamamlandı",1,"yesil");
								frm1.tm.start();
								}
					  }).exceptionally(ex -> { ex.printStackTrace(); frm1.tm.start(); return null; });
						}
					}
				}
			}
		}
		else
		{
			// Any Hata other than "1" only marks the session as "2". No job starts and frm1.tm is
			// not touched.
			Veriler.oturum="2";

		}
		
		System.out.println("Oturum Baktım");
		
		
		// Reaching this line means the reply parsed. The returned "1" says nothing about whether a
		// job was started or how it ended.
		return "1";
	}
	
	
	/**
	 * Writes text to path as UTF-8, replacing any existing content. PrintWriter creates the file
	 * but not missing parent folders. Open failures are printed and leave the file unwritten, and
	 * write errors stay inside PrintWriter without being reported.
	 */
	private static void Dosyayayaz(String path , String text )
	{
		try
		{
			
	     PrintWriter writer = new PrintWriter(path, "UTF-8");
	     writer.print(text);
	     writer.close();
	     
		} catch (FileNotFoundException e) {
				e.printStackTrace();
		
	
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
		
	
			}
	}
	
	
	
	
	
	
	
	/**
	 * Uploads a signed result for document belgeid with an imzala request. The payload and
	 * veritipi depend on tip: "3" sends the base64 of Imzali/imzalirecete.xsig as veritipi 4
	 * (islem "1") or 5 (any other islem); "8" sends the text of Imzali/imzaliegitim.txt as
	 * veritipi 8; any other tip builds an egitimKaydet envelope from Imzalanacak/osgbizleme.xml
	 * and sends its base64 as veritipi 2.
	 */
	public static String Belgeiade(int belgeid,String tip,String islem)
	{

		String currentDirectory =Veriler.dosyayolu;
		String tipi=tip;
		// Every branch below replaces this initial value of data, so it never reaches the request.
		String data="imzali evra\ufffd\ufffd koyaca\ufffd\ufffdz base64 yap\ufffdp";
		
		if(tip.equals("3"))
		{
		if(islem.equals("1"))
		{
		tipi="4";
		Path path = Paths.get(currentDirectory+"//Imzali"+ "//imzalirecete.xsig" );
		byte[] datagidecek =null;
		try {
			datagidecek = Files.readAllBytes(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		data = Base64.getEncoder().encodeToString(datagidecek);
		
		}
		else
		{
		tipi="5";
		Path path = Paths.get(currentDirectory+"//Imzali"+ "//imzalirecete.xsig" );
		byte[] datagidecek =null;
		try {
			datagidecek = Files.readAllBytes(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		data = Base64.getEncoder().encodeToString(datagidecek);
		
		}
		}
		else
		{
			
			
			if(tip.equals("8"))
			{
			// DosyaokuString joins lines without their terminators, so the payload is the file's
			// text with its line breaks removed.
			data=	DosyaokuString(currentDirectory+"//Imzali"+ "//imzaliegitim.txt");
			
			
			}
			else
			{
				// The same file is read twice. imzala is one line-joined string used for
				// index-based slicing, and byteBuf restores line separators for DOM parsing. All
				// slice positions below come from imzala, so they do not depend on how the file
				// breaks lines.
				String imzala=	DosyaokuString(currentDirectory+"//Imzalanacak"+ "//osgbizleme.xml");
				String xml = null;
				byte[] byteBuf=DosyaOku(currentDirectory+"//Imzalanacak"+ "//osgbizleme.xml");
				try{
					xml = new String(byteBuf,"UTF-8");
				}catch(UnsupportedEncodingException e){
					e.printStackTrace();
				}
				Document doc = convertStringToXMLDocument(xml);
				System.out.println("nNode : " + xml);
		
				// Acts as a shape check. If the file has no EgitimDVO element, or that element
				// lacks egitimBildirim, item(0) is null and a NullPointerException ends the upload
				// before any request is sent.
				NodeList errNodes = doc.getElementsByTagName("EgitimDVO");
				Element result = (Element) errNodes.item(0);
				result.getElementsByTagName("egitimBildirim").item(0).getTextContent();

				// indexOf finds the first occurrence and lastIndexOf the last, so the
				// calisanObject and egitimObject spans run from the first opening tag to the last
				// closing tag.
				int belgeTipiSon=imzala.indexOf("</belgeTipi>");					
				int calisanBas=imzala.indexOf("<calisanObject>");
				int calisanSon=imzala.lastIndexOf("</calisanObject>");
				
				int egitimBas=imzala.indexOf("<egitimObject>");
				int egitimSon=imzala.lastIndexOf("</egitimObject>");
				
				int egitimTarihiBas=imzala.indexOf("<egitimTarihi>");
				int egitimTarihiSon=imzala.indexOf("</egitimTarihi>");
				
			
				int egitimYerSon=imzala.indexOf("</egitimYer>");
						
				int egitimTurSon=imzala.indexOf("</egitimTur>");
				
				
				
				int sgkTescilNoSon=imzala.indexOf("</sgkTescilNo>");
				int egiticiTckNoSon=imzala.indexOf("</egiticiTckNo>");
				
				
				// belgeTipi, egitimYer and egitimTur take exactly the one character before their
				// closing tag, so these values must be single characters in the file. For a
				// belgeTipi element holding 2, the result is "2".
				String belgeTipi=imzala.substring(belgeTipiSon-1, belgeTipiSon);
				// 15 and 14 are the lengths of the calisanObject and egitimObject opening tags
				// including angle brackets, so these are the contents between the first opening
				// tag and the last closing tag. egitimTarihi likewise skips the 14 characters of
				// its opening tag.
				String calisanTckNo=imzala.substring(calisanBas+15, calisanSon);
				String egitimKoduId= imzala.substring(egitimBas+14, egitimSon);
				String egitimTarihi=imzala.substring(egitimTarihiBas+14, egitimTarihiSon);
			
				
			
				String egitimYer= imzala.substring(egitimYerSon-1,egitimYerSon);
				String egitimTur= imzala.substring(egitimTurSon-1,egitimTurSon);
				
				
				// sgkTescilNo and egiticiTckNo are taken as the last 26 and 11 characters before
				// their closing tags, so the file must hold values of exactly those lengths.
				String sgkTescilNo=imzala.substring(sgkTescilNoSon-26,sgkTescilNoSon);
				String egiticiTckNo=imzala.substring(egiticiTckNoSon-11,egiticiTckNoSon);
				String isgProfTckNo=Veriler.TcNosu;
				
			
				
				// Each calisanTckNo opening tag gets a calisanObject opening tag before it, and
				// each calisanTckNo closing tag gets a calisanObject closing tag after it. A span
				// holding numbers A and B in two calisanTckNo elements therefore becomes two
				// calisanObject elements with one number each.
				calisanTckNo=calisanTckNo.replace("<calisanTckNo>", "<calisanObject><calisanTckNo>");
				calisanTckNo=calisanTckNo.replace("</calisanTckNo>", "</calisanTckNo></calisanObject>");
				
				// Each run from an egitimKoduId opening tag to an egitimSuresi closing tag becomes
				// its own egitimObject. Every egitimKoduId must therefore be followed by its
				// egitimSuresi before the next one starts.
				egitimKoduId=egitimKoduId.replace("<egitimKoduId>", "<egitimObject><egitimKoduId>");
				egitimKoduId=egitimKoduId.replace("</egitimSuresi>", "</egitimSuresi></egitimObject>");
				
				// The signed value is the text of Imzali/imzaliegitim.txt with line breaks
				// removed, and it is inserted unescaped into imzaliDeger.
				String imzaliDeger=	DosyaokuString(currentDirectory+"//Imzali"+ "//imzaliegitim.txt");
				
				String gidecek = "<soapenv:Envelope xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:ws='http://ws.ibys.ailevecalisma.gov.tr/'> <soapenv:Header/> <soapenv:Body><ws:egitimKaydet><egitim><!--Optional:--><firmaKodu>--firmaKodu--</firmaKodu><!--Optional:--><belgeTipi>--belgeTipi--</belgeTipi><!--Optional:--><isgProfTckNo>--isgProfTckNo--</isgProfTckNo><!--Optional:--><egitimObjects><!--Zero or more repetitions:-->--egitimKoduId--</egitimObjects> <!--Optional:--><calisanObjects>--calisanTckNo--</calisanObjects><!--Optional:--><egitimTarihi>--egitimTarihi--</egitimTarihi><egitimYer>--egitimYer--</egitimYer><egitimTur>--egitimTur--</egitimTur><!--Optional:--><sgkTescilNo>--sgkTescilNo--</sgkTescilNo><!--Optional:--><egiticiTckNo>--egiticiTckNo--</egiticiTckNo><!--Optional:--><imzaliDeger>--imzaliDeger--</imzaliDeger></egitim><firmaKodu>--firmaKodu--</firmaKodu><parola>--parola--</parola></ws:egitimKaydet></soapenv:Body></soapenv:Envelope>";
				
				// String.replace swaps every occurrence of a placeholder, so a marker that appears
				// twice in the template is filled in both places.
				gidecek = gidecek.replace("--belgeTipi--", belgeTipi).replace("--calisanTckNo--", calisanTckNo).replace("--egiticiTckNo--", egiticiTckNo);
				gidecek=gidecek.replace("--egitimKoduId--", egitimKoduId).replace("--egitimTarihi--", egitimTarihi).replace("--egitimTur--", egitimTur);
				gidecek=gidecek.replace("--egitimYer--", egitimYer).replace("--isgProfTckNo--", isgProfTckNo).replace("--sgkTescilNo--", sgkTescilNo);
				gidecek=gidecek.replace("--imzaliDeger--", imzaliDeger);
				
				
				// The whole envelope is base64-encoded and travels to Siteurl as opaque text
				// inside imz:Data with veritipi 2.
				tipi="2";
				 byte[] datagidecek = gidecek.getBytes();
				data = Base64.getEncoder().encodeToString(datagidecek);
			}
			
			
		}
		
		
		SSLgetir();
		String url =Siteurl;

		// Base64 output contains only letters, digits, '+', '/' and '=', so those payloads need no
		// XML escaping. In the tip "8" branch, data is raw file text and is inserted as it stands.
		String reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:imz=\"https://signsvc.example/welmebex/\"> <soap:Header/> <soap:Body> <imz:imzala> <imz:Data>"+ data +"</imz:Data> <!--Optional:--> <imz:no>"+ belgeid +"</imz:no> <!--Optional:--> <imz:veritipi>"+tipi+"</imz:veritipi> <!--Optional:--> <imz:giris>GIRIS_KODU</imz:giris> <!--Optional:--> <imz:Kullanici> <!--Optional:--> <imz:cihazid>?</imz:cihazid> <!--Optional:--> <imz:tcno>"+Veriler.TcNosu+"</imz:tcno> </imz:Kullanici> </imz:imzala> </soap:Body> </soap:Envelope>";


		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

		}catch(ProtocolException e){
			e.printStackTrace();
		}
		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
		}catch(IOException e){
			e.printStackTrace();
		}


		byte[] byteBuf=null;
		try{
			byteBuf = resStream.readAllBytes();
		}catch(IOException e){
			e.printStackTrace();
		}
		new String(byteBuf);
		

		// Returns "1" on every path that does not throw, so callers cannot tell from the result
		// whether the upload was accepted.
		return "1";
	}
	/**
	 * Uploads the base64 of Imzali/imzalirecete.xsig as veritipi 5, with the string belgeid placed
	 * in imz:no. Oturumbak calls it with the ereceteNo taken from silbilgisi, after the deletion
	 * document has been signed.
	 */
	public static String Belgeiadesilineecek(String belgeid,String tip,String islem)
	{

		String currentDirectory =Veriler.dosyayolu;
		String tipi=tip;
		String data="imzali evra\ufffd\ufffd koyaca\ufffd\ufffdz base64 yap\ufffdp";
		
	
		tipi="5";
		Path path = Paths.get(currentDirectory+"//Imzali"+ "//imzalirecete.xsig" );
		byte[] datagidecek =null;
		try {
			datagidecek = Files.readAllBytes(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		data = Base64.getEncoder().encodeToString(datagidecek);
	
		SSLgetir();
		String url =Siteurl;

		String reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:imz=\"https://signsvc.example/welmebex/\"> <soap:Header/> <soap:Body> <imz:imzala> <imz:Data>"+ data +"</imz:Data> <!--Optional:--> <imz:no>"+ belgeid +"</imz:no> <!--Optional:--> <imz:veritipi>"+tipi+"</imz:veritipi> <!--Optional:--> <imz:giris>GIRIS_KODU</imz:giris> <!--Optional:--> <imz:Kullanici> <!--Optional:--> <imz:cihazid>?</imz:cihazid> <!--Optional:--> <imz:tcno>"+Veriler.TcNosu+"</imz:tcno> </imz:Kullanici> </imz:imzala> </soap:Body> </soap:Envelope>";

		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

		}catch(ProtocolException e){
			e.printStackTrace();
		}
		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
		}catch(IOException e){
			e.printStackTrace();
		}


		byte[] byteBuf=null;
		try{
			byteBuf = resStream.readAllBytes();
		}catch(IOException e){
			e.printStackTrace();
		}
		new String(byteBuf);
		

		// Returns "1" whatever the server answered.
		return "1";
	}
	/**
	 * Parses xmlString into a DOM Document and returns null on any failure, including null or
	 * malformed input. Apart from refusing DOCTYPE, the factory keeps its defaults, so it is not
	 * namespace-aware and getElementsByTagName on the result matches qualified names, prefix
	 * included.
	 */
	private static Document convertStringToXMLDocument(String xmlString)
	{
		SSLgetir();
		//Parser that produces DOM object trees from XML content
		DocumentBuilderFactory factory =

		DocumentBuilderFactory.newInstance();

		//API to obtain DOM Document instance

		DocumentBuilder builder = null;

		try

		{

		// Refuse DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

		//Create DocumentBuilder with default configuration

			builder =factory.newDocumentBuilder();

		//Parse the content to Document object

		Document doc = builder.parse(new InputSource(new StringReader(xmlString)));

		return doc;

		}

		catch (Exception e)

		{

		e.printStackTrace();

		}

		return null;

		}
	
	
	
	/**
	 * Requests document belgeid with veritipi tip, stores the decoded Durum value in
	 * Veriler.PinKodu and Veriler.Kodu, and writes the cut-out payload as a standalone XML file
	 * under Imzalanacak. Tip "1" extracts EgitimDVO and "7" extracts muayeneVeriDVO, both saved to
	 * osgbizleme.xml. Any other tip extracts ereceteBilgisi, which goes to erecete.xml only when
	 * tip is "3". Returns "1" unless it throws; unexpected replies surface as runtime exceptions.
	 */
	public static String Belgeiste(int belgeid,String tip)
	{
		System.out.println("Belge istendi");
		SSLgetir();
		String url =Siteurl;

		// belgeid goes in imz:Data here and imz:no is left as "?", the opposite of the placement
		// the upload methods use.
		String reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:imz=\"https://signsvc.example/welmebex/\"> <soap:Header/> <soap:Body> <imz:imzala> <imz:Data>"+ belgeid +"</imz:Data> <!--Optional:--> <imz:no>?</imz:no> <!--Optional:--> <imz:veritipi>"+tip+"</imz:veritipi> <!--Optional:--> <imz:giris>GIRIS_KODU</imz:giris> <!--Optional:--> <imz:Kullanici> <!--Optional:--> <imz:cihazid>?</imz:cihazid> <!--Optional:--> <imz:tcno>"+Veriler.TcNosu+"</imz:tcno> </imz:Kullanici> </imz:imzala> </soap:Body> </soap:Envelope>";
		System.out.println("Belge istendi1");

		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

		}catch(ProtocolException e){
			e.printStackTrace();
		}
		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStreamReader resStream=null;
		try{
			// The 10-second read timeout is set before getInputStream, so it also covers the wait
			// for the response. A slow server raises SocketTimeoutException, which is printed.
			con.setReadTimeout(10000);
			resStream = new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8);
		}catch(IOException e){
			e.printStackTrace();
		}

		BufferedReader in =new BufferedReader(resStream);
		String sonuc="";
		String gelen="";
		try {
			// readLine strips line terminators, so sonuc is the whole reply joined into one line.
			// This keeps the indexOf slicing below independent of how the server breaks lines.
			while((gelen = in.readLine()) != null)
			{
				sonuc+=gelen;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		String s=sonuc;
		// XML 1.0 does not allow NUL characters and the parser would reject the reply, so they are
		// removed first.
		s=s.replace("\0", "");
		
		// Removing empty default-namespace declarations lets the bare EgitimDVO, muayeneVeriDVO
		// and ereceteBilgisi opening tags be found below, and keeps the attribute out of the saved
		// file. Without this step, an element opened with xmlns="" would not match the search.
		s=s.replace(" xmlns=\"\"", "");
		
		Document doc=convertStringToXMLDocument(s);

		// doc is used only to read Durum. If the parse failed, doc is null and this call throws
		// NullPointerException.
		NodeList errNodes = doc.getElementsByTagName("imzalaResult");
		Element result = (Element)  errNodes.item(0);
		
		if(tip.equals("1"))

		{
		
		int bas=s.indexOf("<EgitimDVO>");
		int son=s.indexOf("</EgitimDVO>");
		// 11 is the length of the EgitimDVO opening tag, so s becomes the element's inner content.
		// If the tag is absent, indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		s=s.substring(bas + 11, son);
		
		// The inner content is rewrapped under an XML declaration so the saved file parses on its
		// own.
		s="<?xml version=\"1.0\" encoding=\"UTF-8\"?><EgitimDVO>"+ s +"</EgitimDVO>";
		}
		else
		{
			if(tip.equals("7"))
			{
				int bas=s.indexOf("<muayeneVeriDVO>");
				int son=s.indexOf("</muayeneVeriDVO>");
				// 16 is the length of both the muayeneVeriDVO and the ereceteBilgisi opening tags.
				s=s.substring(bas+16,son);
				s="<?xml version=\"1.0\" encoding=\"UTF-8\"?><muayeneVeriDVO>"+ s +"</muayeneVeriDVO>";
			

			
			}
			else
			{
				int bas=s.indexOf("<ereceteBilgisi>");
				int son=s.indexOf("</ereceteBilgisi>");
				s=s.substring(bas+16,son);
				s="<?xml version=\"1.0\" encoding=\"UTF-8\"?><ereceteBilgisi>"+ s +"</ereceteBilgisi>";
			
			}
		}
	

		
		// Durum must be present and valid base64, and the decoded bytes become a String in the
		// platform default charset. Slicing runs before this line, so a reply without the expected
		// payload element fails before the PIN fields change.
		byte[] pinkodu = Base64.getDecoder().decode(result.getElementsByTagName("Durum").item(0).getTextContent());

		Veriler.PinKodu =new String(pinkodu);
		Veriler.Kodu = new String(pinkodu);
		String currentDirectory =Veriler.dosyayolu;
		String imzalanacak=currentDirectory+"//Imzalanacak"+ "//osgbizleme.xml";
		
		if(tip.equals("3"))
		{
			 imzalanacak=currentDirectory+"//Imzalanacak"+ "//erecete.xml";
		}
		
		// Dosyayayaz overwrites the target on each call, so a later document of a type that shares
		// osgbizleme.xml replaces the earlier content.
		Dosyayayaz(imzalanacak, s);
		
		return "1";
	}
	
	
	
	
	
	
	/**
	 * Writes imzalanacakmetin as UTF-8 bytes to Dosyaimzalanacak, truncating any existing file.
	 * The flush before close pushes the buffered bytes out to the file.
	 */
	public static void DosyaGetir1(String Dosyaimzalanacak,String imzalanacakmetin)
	{
		byte[] ImzalanacakXML=null;
		try {
			ImzalanacakXML = imzalanacakmetin.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		}
		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(Dosyaimzalanacak));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		

		try {
			bos.write(ImzalanacakXML);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			bos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
	
	/**
	 * Reads a text file with the platform default charset and returns its lines concatenated with
	 * no separators. "a\nb" comes back as "ab", and an empty file gives the empty string.
	 */
	public static  String DosyaokuString(String Dosyayolu)

	   {

	       String Donecek="";

	       String line = null;

	       BufferedReader reader = null;

	       try {

	           reader = new BufferedReader(new FileReader(Dosyayolu));

	       } catch (FileNotFoundException e1) {

	           e1.printStackTrace();

	       }           

	           try {

	            while ((line = reader.readLine()) != null) { // while LOOP

	                Donecek+=  line;

	            }

	        }catch (IOException e) {

	            e.printStackTrace();

	        }

	       

	        try {

	            reader.close();

	        } catch (IOException e) {

	            e.printStackTrace();

	        }

	        

	        return Donecek;

	   }

	
	
	/**
	 * Returns the file's text as bytes, with the system line.separator after every line including
	 * the last. On Windows, "a\nb" becomes "a\r\nb\r\n". Both the read and getBytes use the
	 * platform default charset, and the method returns null when the file cannot be read.
	 */
	static byte[] DosyaOku(String DosyaYolu){
		try(BufferedReader br = new BufferedReader(new FileReader(DosyaYolu))) {
		    StringBuilder sb = new StringBuilder();
		    String line;
		    while ((line = br.readLine()) != null) {
		        sb.append(line).append(System.getProperty("line.separator"));
		    }
		    return sb.toString().getBytes();
		}catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}	 

	/**
	 * Sends a WelmebexSorgu request with veritipi 2 and the given Tip for record id, with TcNo in
	 * osgbNo. With Durumu "1" the file element carries "1"; otherwise it carries the base64 of the
	 * file at gidecekdosya. Returns the full reply text when WelmebexSorguResult/Hata is 100,
	 * after a status message that for Tip "1" names Veriler.tarihi, adi and soyadi. Connection
	 * failures, parse errors and other codes yield "1".
	 */
	public static String GeriKoy(String gidecekdosya,String id,String TcNo,String Tip,String Durumu)
	{
		SSLgetir();
		String url =Siteurl;

		String reqXML = "";
		Path path = Paths.get(gidecekdosya);
		String gidecekstring="";
		byte[] datagidecek;
		try {
			// The file is read and encoded even when Durumu is "1". A read failure is printed and
			// leaves gidecekstring empty.
			datagidecek = Files.readAllBytes(path);
			gidecekstring = Base64.getEncoder().encodeToString(datagidecek);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		
		
		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);
			
			if(Durumu.equals("1"))
			{
			reqXML =  "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://signsvc.example/servis/\"> <soap:Header/> <soap:Body> <ser:WelmebexSorgu> <!--Optional:--> <ser:Data>"+id+"</ser:Data> <!--Optional:--> <ser:no>?</ser:no> <!--Optional:--> <ser:veritipi>2</ser:veritipi> <!--Optional:--> <ser:Tip>"+Tip+"</ser:Tip> <!--Optional:--> <ser:giris>GIRIS_KODU</ser:giris> <!--Optional:--> <ser:Kullanici> <!--Optional:--> <ser:osgbTip>?</ser:osgbTip> <!--Optional:--> <ser:osgbNo>"+TcNo+"</ser:osgbNo> <!--Optional:--> <ser:KullaniciAdi>?</ser:KullaniciAdi> <!--Optional:--> <ser:sifre>?</ser:sifre> <!--Optional:--> <ser:aspx_per_id>?</ser:aspx_per_id> <!--Optional:--> <ser:per_id>?</ser:per_id> </ser:Kullanici> <!--Optional:--> <ser:Datalari></ser:Datalari><ser:file>1</ser:file> </ser:WelmebexSorgu> </soap:Body> </soap:Envelope>";
			}
			else
			{
				reqXML =  "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://signsvc.example/servis/\"> <soap:Header/> <soap:Body> <ser:WelmebexSorgu> <!--Optional:--> <ser:Data>"+id+"</ser:Data> <!--Optional:--> <ser:no>?</ser:no> <!--Optional:--> <ser:veritipi>2</ser:veritipi> <!--Optional:--> <ser:Tip>"+Tip+"</ser:Tip> <!--Optional:--> <ser:giris>GIRIS_KODU</ser:giris> <!--Optional:--> <ser:Kullanici> <!--Optional:--> <ser:osgbTip>?</ser:osgbTip> <!--Optional:--> <ser:osgbNo>"+TcNo+"</ser:osgbNo> <!--Optional:--> <ser:KullaniciAdi>?</ser:KullaniciAdi> <!--Optional:--> <ser:sifre>?</ser:sifre> <!--Optional:--> <ser:aspx_per_id>?</ser:aspx_per_id> <!--Optional:--> <ser:per_id>?</ser:per_id> </ser:Kullanici> <!--Optional:--> <ser:Datalari></ser:Datalari><ser:file>"+ gidecekstring+"</ser:file> </ser:WelmebexSorgu> </soap:Body> </soap:Envelope>";
			}

		}catch(ProtocolException e){
			e.printStackTrace();
		}

		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			return "1";
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
		}catch(IOException e){
			e.printStackTrace();
			return "1";
		}


		byte[] byteBuf=null;
		try{
			byteBuf = resStream.readAllBytes();
		}catch(IOException e){
			e.printStackTrace();
		}
		String s=new String(byteBuf, StandardCharsets.UTF_8);
		
		s=s.replace("\0", "");
		

		
		Document doc=null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Refuse DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(s)));
		} catch (SAXException e) {
			e.printStackTrace();
			return "1";
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		
		
		
		

		// A reply that parses but lacks WelmebexSorguResult or Hata throws NullPointerException,
		// and a non-numeric Hata throws NumberFormatException. Neither is turned into "1".
		NodeList errNodes = doc.getElementsByTagName("WelmebexSorguResult");
		
		Element result = (Element)  errNodes.item(0);


		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		int hataKodu= Integer.parseInt(hata);
		if(hataKodu==100)
		{
			if(Tip.equals("1"))
			{
				Veriler.LabelTextChange(Veriler.tarihi+"-"+Veriler.adi+ " "+ Veriler.soyadi+ "  reçetesini başarı ile imzaladım!",1,"yesil");
			}
			else
			{
				Veriler.LabelTextChange("Reçeteyi başarı ile imzaladım!",1,"yesil");
		
			}
			// Callers receive the raw SOAP reply, so any result other than "1" means code 100 was
			// returned.
			return s;
		}

		else
		{
			return "1";
		}
		
		
	}
	
	
	
	
	/**
	 * POSTs an empty body to a fixed lisans.xml address and parses the reply. It returns nothing
	 * and sets no field. Connection or parse errors end it early, and a reply without
	 * IslemeViewResult/Hata throws NullPointerException.
	 */
	public static void LisansGetir()
	{
		SSLgetir();
		String url ="https://signsvc.example/imzajava/lisans.xml";

		String reqXML = "";
		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

		}catch(ProtocolException e){
			e.printStackTrace();
		}
		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			return;
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
		}catch(IOException e){
			e.printStackTrace();
			return;
		}


		byte[] byteBuf=null;
		try{
			byteBuf = resStream.readAllBytes();
		}catch(IOException e){
			e.printStackTrace();
		}
		String s=new String(byteBuf, StandardCharsets.UTF_8);

		s=s.replace("\0", "");
		Document doc=null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Refuse DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(s)));
		} catch (SAXException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}

		
		
		
		NodeList errNodes = doc.getElementsByTagName("IslemeViewResult");
		Element result = (Element) errNodes.item(0);
	
		result.getElementsByTagName("Hata").item(0).getTextContent();
		

		
		
	}
	


	

	public static String BaglanRecetesil(String id,String TcNo)
	{
		SSLgetir();
		String url =Siteurl;

		String reqXML = "";

		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

			// Tip 2 separates this query from Egitim, which sends Tip 3. Both use veritipi 1 and
			// put TcNo in osgbNo.
			reqXML =  "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://signsvc.example/servis/\"> <soap:Header/> <soap:Body> <ser:WelmebexSorgu> <!--Optional:--> <ser:Data>"+id+"</ser:Data> <!--Optional:--> <ser:no>?</ser:no> <!--Optional:--> <ser:veritipi>1</ser:veritipi> <!--Optional:--> <ser:Tip>2</ser:Tip> <!--Optional:--> <ser:giris>GIRIS_KODU</ser:giris> <!--Optional:--> <ser:Kullanici> <!--Optional:--> <ser:osgbTip>?</ser:osgbTip> <!--Optional:--> <ser:osgbNo>"+TcNo+"</ser:osgbNo> <!--Optional:--> <ser:KullaniciAdi>?</ser:KullaniciAdi> <!--Optional:--> <ser:sifre>?</ser:sifre> <!--Optional:--> <ser:aspx_per_id>?</ser:aspx_per_id> <!--Optional:--> <ser:per_id>?</ser:per_id> </ser:Kullanici> <!--Optional:--> <ser:Datalari></ser:Datalari> </ser:WelmebexSorgu> </soap:Body> </soap:Envelope>";


		}catch(ProtocolException e){
			e.printStackTrace();
		}

		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			return "1";
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
		}catch(IOException e){
			e.printStackTrace();
			return "1";
		}


		byte[] byteBuf=null;
		try{
			byteBuf = resStream.readAllBytes();
		}catch(IOException e){
			e.printStackTrace();
		}
		String s=new String(byteBuf, StandardCharsets.UTF_8);
		
		s=s.replace("\0", "");
		

		
		Document doc=null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Refuse DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(s)));
		} catch (SAXException e) {
			e.printStackTrace();
			return "1";
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		


		NodeList errNodes = doc.getElementsByTagName("WelmebexSorguResult");

		Element result = (Element)  errNodes.item(0);




		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		int hataKodu= Integer.parseInt(hata);
		if(hataKodu==100)
		{

			// Kodu is required on success. A missing element throws NullPointerException before
			// the fields below are cleared.
			Veriler.Kodu=result.getElementsByTagName("Kodu").item(0).getTextContent();
			// GeriKoy concatenates these three fields into its Tip "1" message, so clearing them
			// changes that text.
			Veriler.adi="";
			Veriler.soyadi="";
			Veriler.tarihi="";
			Veriler.LabelTextChange("Reçeteyi Meduldan Silmek için imzalıyorum. Lütfen Bekleyiniz!",1,"kirmizi");


			// Strip the opening tag with its empty namespace and wrap the content again
			int bas=s.indexOf("<imzaliEreceteSilBilgisi xmlns=\"\">");
			int son=s.indexOf("</imzaliEreceteSilBilgisi>");
			s=s.substring(bas + "<imzaliEreceteSilBilgisi xmlns=\"\">".length(), son);

			// Take a reply whose imzaliEreceteSilBilgisi element is opened with xmlns="" and holds
			// X. The result is that element holding X, without the attribute and without an XML
			// declaration. A reply lacking that exact opening tag makes substring throw
			// StringIndexOutOfBoundsException.
			s="<imzaliEreceteSilBilgisi>"+ s +"</imzaliEreceteSilBilgisi>";

			return s;
		}

		else
		{
			return "1";
		}
	}
	
	/**
	 * Sends WelmebexSorgu with veritipi 1 and Tip 3 for record id. On Hata 100 it stores Kodu in
	 * Veriler.Kodu and returns the EgitimDVO content as a standalone XML document; otherwise it
	 * returns "1".
	 */
	public static String Egitim(String id,String TcNo)
	{
		SSLgetir();
		String url =Siteurl;

		String reqXML = "";

		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

			reqXML =  "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://signsvc.example/servis/\"> <soap:Header/> <soap:Body> <ser:WelmebexSorgu> <!--Optional:--> <ser:Data>"+id+"</ser:Data> <!--Optional:--> <ser:no>?</ser:no> <!--Optional:--> <ser:veritipi>1</ser:veritipi> <!--Optional:--> <ser:Tip>3</ser:Tip> <!--Optional:--> <ser:giris>GIRIS_KODU</ser:giris> <!--Optional:--> <ser:Kullanici> <!--Optional:--> <ser:osgbTip>?</ser:osgbTip> <!--Optional:--> <ser:osgbNo>"+TcNo+"</ser:osgbNo> <!--Optional:--> <ser:KullaniciAdi>?</ser:KullaniciAdi> <!--Optional:--> <ser:sifre>?</ser:sifre> <!--Optional:--> <ser:aspx_per_id>?</ser:aspx_per_id> <!--Optional:--> <ser:per_id>?</ser:per_id> </ser:Kullanici> <!--Optional:--> <ser:Datalari> </ser:Datalari> </ser:WelmebexSorgu> </soap:Body> </soap:Envelope>";


		}catch(ProtocolException e){
			e.printStackTrace();
		}

		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			return "1";
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
		}catch(IOException e){
			e.printStackTrace();
			return "1";
		}


		byte[] byteBuf=null;
		try{
			byteBuf = resStream.readAllBytes();
		}catch(IOException e){
			e.printStackTrace();
		}
		String s=new String(byteBuf, StandardCharsets.UTF_8);
		
		s=s.replace("\0", "");
		


		Document doc=null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Refuse DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(s)));
		} catch (SAXException e) {
			e.printStackTrace();
			return "1";
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		
		
		


		NodeList errNodes = doc.getElementsByTagName("WelmebexSorguResult");

		Element result = (Element)  errNodes.item(0);
		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		int hataKodu= Integer.parseInt(hata);
		if(hataKodu==100)
		{
			Veriler.Kodu=result.getElementsByTagName("Kodu").item(0).getTextContent();

			// The opening tag must appear exactly as EgitimDVO with xmlns="", and its 20
			// characters are skipped below. Belgeiste instead strips xmlns="" first and then
			// searches for the bare tag.
			int bas=s.indexOf("<EgitimDVO xmlns=\"\">");
			int son=s.indexOf("</EgitimDVO>");

			s=s.substring(bas + 20, son);

			// The result starts with an XML declaration and the bare EgitimDVO tag, the same form
			// that Belgeiste saves to osgbizleme.xml.
			s="<?xml version=\"1.0\" encoding=\"UTF-8\"?><EgitimDVO>"+ s +"</EgitimDVO>"; 
			return s;
		}

		else
		{
			return "1";
		}
	}

	/**
	 * Compares the server's version with Veriler.Versiyon. Returns "1" when the server's number is
	 * not higher, "0" when it is, and "2" when anything in the exchange throws. The server is
	 * queried only when Veriler.Hata_karti == "0" holds; otherwise the cached
	 * Veriler.Veriler_versiyondurum is returned.
	 */
	public static String Versiyon()
	{ 
		if(Veriler.Hata_karti=="0")
		{
			
		
		try {
			SSLgetir();

			String url =Siteurl;
			String reqXML = "";
			URL obj=null;
			try{
				obj = new URL(url);
			}catch(MalformedURLException e){
				e.printStackTrace();
			}
			HttpURLConnection con=null;
			try{
				con = (HttpURLConnection) obj.openConnection();
			}catch(IOException e){
				e.printStackTrace();
			}
			try{
				con.setRequestMethod("POST");
				con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
				con.setRequestProperty("SOAPAction", "");

				con.setRequestProperty("doOutput", "true");

				con.setDoOutput(true);

				reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:imz=\"https://signsvc.example/welmebex/\"> <soap:Header/> <soap:Body> <imz:Versiyon> <!--Optional:--> <imz:Data>?</imz:Data> <!--Optional:--> <imz:no>?</imz:no> <!--Optional:--> <imz:veritipi>?</imz:veritipi> <!--Optional:--> <imz:giris>GIRIS_KODU</imz:giris> <!--Optional:--> <imz:Kullanici> <!--Optional:--> <imz:cihazid>?</imz:cihazid> <!--Optional:--> <imz:tcno>?</imz:tcno> </imz:Kullanici> </imz:Versiyon> </soap:Body> </soap:Envelope>";

			}catch(ProtocolException e){
				e.printStackTrace();
			}

			OutputStream reqStream=null;
			try{
				reqStream = con.getOutputStream();
			}catch(IOException e){
				e.printStackTrace();
			}
			try{
				reqStream.write(reqXML.getBytes());
			}catch(IOException e){
				e.printStackTrace();
			}
			InputStream resStream=null;
			try{
				resStream = con.getInputStream();
			}catch(IOException e){
				e.printStackTrace();
			}


			byte[] byteBuf=null;
			try{
				byteBuf = resStream.readAllBytes();
			}catch(IOException e){
				e.printStackTrace();
			}
			String s=null;
			try{
				s = new String(byteBuf,"UTF-8");
			}catch(UnsupportedEncodingException e){
				e.printStackTrace();
			}
			// This method does not check the parse result for null. A failed parse throws
			// NullPointerException on the next line, which the outer catch turns into "2".
			Document doc = convertStringToXMLDocument(s);
			NodeList errNodes = doc.getElementsByTagName("VersiyonResponse");
			Element result = (Element)  errNodes.item(0);




			// Veriler.gecikme is set to 10000 once a reply has parsed, whatever version the reply
			// carries.
			Veriler.gecikme=10000;
			// The version number arrives in the Hata element of VersiyonResponse. Both it and
			// Veriler.Versiyon must be plain integers, or NumberFormatException leads to "2".
			String gelenversiyon=result.getElementsByTagName("Hata").item(0).getTextContent();
			int gelenversiyonnumarasi = Integer.parseInt(gelenversiyon);
			int veridenkiversiyon = Integer.parseInt(Veriler.Versiyon);
			// Example: with a local version of 12, a server value of 12 or 11 gives "1" and a
			// server value of 13 gives "0".
			if(gelenversiyonnumarasi<=veridenkiversiyon)
			{
				
				// Only this path updates the cached status, so after a "0" or "2" result the
				// cached value stays as it was before.
				Veriler.Veriler_versiyondurum="1";

				return "1";			
			}
			else{


				// Labels 3 and 2 get the same message containing the server's version number.
				Veriler.LabelTextChange("Yeni sürüm mevcut! Lütfen :"+gelenversiyon+" yükleyiniz!",3,"kirmizi");
				Veriler.LabelTextChange("Yeni sürüm mevcut! Lütfen :"+gelenversiyon+" yükleyiniz!",2,"kirmizi");


				return "0";
			}
		}
		catch(Exception ex)
		{

			return "2";
		}
	}
		else
		{
			return Veriler.Veriler_versiyondurum;
		}
	}

	/**
	 * Sends a Versiyon request with Data 0000 and a device id of "java-" plus Veriler.TcNosu, then
	 * closes the reply unread. getInputStream is what completes the exchange and receives the
	 * status; closing it at once discards the body.
	 */
	public static void Temizlesaat()
	{
		SSLgetir();
		String url =Siteurl;

		String reqXML = "";

		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

			reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:imz=\"https://signsvc.example/welmebex/\"> <soap:Header/> <soap:Body> <imz:Versiyon> <!--Optional:--> <imz:Data>0000</imz:Data> <!--Optional:--> <imz:no>?</imz:no> <!--Optional:--> <imz:veritipi>?</imz:veritipi> <!--Optional:--> <imz:giris>GIRIS_KODU</imz:giris> <!--Optional:--> <imz:Kullanici> <!--Optional:--> <imz:cihazid>java-"+Veriler.TcNosu+"</imz:cihazid> <!--Optional:--> <imz:tcno>"+Veriler.TcNosu+"</imz:tcno> </imz:Kullanici> </imz:Versiyon> </soap:Body> </soap:Envelope>";

		}catch(ProtocolException e){
			e.printStackTrace();
		}

		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			return;
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
			resStream.close();
		}catch(IOException e){
			e.printStackTrace();
		}


	}
	/**
	 * Sends the same request as Temizlesaat except that Data is 1.
	 */
	public static void Temizlikyap()
	{
		SSLgetir();
		String url =Siteurl;

		String reqXML = "";

		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

			reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:imz=\"https://signsvc.example/welmebex/\"> <soap:Header/> <soap:Body> <imz:Versiyon> <!--Optional:--> <imz:Data>1</imz:Data> <!--Optional:--> <imz:no>?</imz:no> <!--Optional:--> <imz:veritipi>?</imz:veritipi> <!--Optional:--> <imz:giris>GIRIS_KODU</imz:giris> <!--Optional:--> <imz:Kullanici> <!--Optional:--> <imz:cihazid>java-"+Veriler.TcNosu+"</imz:cihazid> <!--Optional:--> <imz:tcno>"+Veriler.TcNosu+"</imz:tcno> </imz:Kullanici> </imz:Versiyon> </soap:Body> </soap:Envelope>";

		}catch(ProtocolException e){
			e.printStackTrace();
		}

		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			return;
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
			resStream.close();
		}catch(IOException e){
			e.printStackTrace();
		}


	}
	/**
	 * Sends a Versiyon request in which Data carries Tip and veritipi carries imzaid; Oturumbak
	 * calls it with Tip "2" after a PIN failure. The reply is opened only to complete the exchange
	 * and is closed unread.
	 */
	public static void Hataliisle(int imzaid,String Tip)
	{
		System.out.println("pin hatali yaziyorum");
		
		
		
		SSLgetir();
		String url =Siteurl;

		String reqXML = "";
		URL obj=null;
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);

			reqXML =  "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:imz=\"https://signsvc.example/welmebex/\"> <soap:Header/> <soap:Body> <imz:Versiyon> <!--Optional:--> <imz:Data>"+Tip+"</imz:Data> <!--Optional:--> <imz:no>?</imz:no> <!--Optional:--> <imz:veritipi>"+imzaid+"</imz:veritipi> <!--Optional:--> <imz:giris>GIRIS_KODU</imz:giris> <!--Optional:--> <imz:Kullanici> <!--Optional:--> <imz:cihazid>?</imz:cihazid> <!--Optional:--> <imz:tcno>"+Veriler.TcNosu+"</imz:tcno> </imz:Kullanici> </imz:Versiyon> </soap:Body> </soap:Envelope>";


		}catch(ProtocolException e){
			e.printStackTrace();
		}

		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			return;
		}
		try{
			reqStream.write(reqXML.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
			System.out.println("nNode : "+resStream);
			resStream.close();
		}catch(IOException e){
			e.printStackTrace();
		}



	}	
	
	

	/**
	 * Resolves the service host name and returns "0" when the DNS lookup fails, otherwise "1". No
	 * connection is made, so a host that resolves but does not answer still gives "1".
	 */
	public static String InternetKontrol()
	{

		
		
		
		
		InetAddress ipAdress;
		try {
			ipAdress = InetAddress.getByName("imza.signsvc.example");
			if(ipAdress.toString().equals(""))
			{
				return "2";
			}
			else
			{
				return "1";
			
			}
		} catch (UnknownHostException e) {
		return "0";
		}
		
		
	}

	
	/**
	 * Sends WelmebexSorgu with veritipi 2 and Tip 3. With Durum "1" it sends an empty imza element
	 * in Datalari and a file value of 1. Otherwise gidecek goes into per_id, Datalari is inserted
	 * unescaped and must already be well-formed XML, and file is 0. Returns the reply text on Hata
	 * 100 and "1" on every other outcome that does not throw.
	 */
	public static String EgitimGeriKoy(String gidecek,String id,String TcNo,String Datalari,String Durum)
	{
		SSLgetir();
		String url =Siteurl;

		String reqXML = "";

		URL obj=null;
		
		

		
		
		
		try{
			obj = new URL(url);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		HttpURLConnection con=null;
		try{
			con = (HttpURLConnection) obj.openConnection();
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "");

			con.setRequestProperty("doOutput", "true");

			con.setDoOutput(true);
			
			
			
			if(Durum.equals("1"))
			{
				
			 reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://signsvc.example/servis/\"> <soap:Header/> <soap:Body> <ser:WelmebexSorgu> <!--Optional:--> <ser:Data>"+id+"</ser:Data> <!--Optional:--> <ser:no>?</ser:no> <!--Optional:--> <ser:veritipi>2</ser:veritipi> <!--Optional:--> <ser:Tip>3</ser:Tip> <!--Optional:--> <ser:giris>GIRIS_KODU</ser:giris> <!--Optional:--> <ser:Kullanici> <!--Optional:--> <ser:osgbTip>?</ser:osgbTip> <!--Optional:--> <ser:osgbNo>"+TcNo+"</ser:osgbNo> <!--Optional:--> <ser:KullaniciAdi>?</ser:KullaniciAdi> <!--Optional:--> <ser:sifre>?</ser:sifre> <!--Optional:--> <ser:aspx_per_id>?</ser:aspx_per_id> <!--Optional:--> <ser:per_id>?</ser:per_id> </ser:Kullanici> <!--Optional:--><ser:Datalari><imza></imza></ser:Datalari><ser:file>1</ser:file></ser:WelmebexSorgu> </soap:Body> </soap:Envelope>";
		
			}
			else
			{
				
				 reqXML = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://signsvc.example/servis/\"> <soap:Header/> <soap:Body> <ser:WelmebexSorgu> <!--Optional:--> <ser:Data>"+id+"</ser:Data> <!--Optional:--> <ser:no>?</ser:no> <!--Optional:--> <ser:veritipi>2</ser:veritipi> <!--Optional:--> <ser:Tip>3</ser:Tip> <!--Optional:--> <ser:giris>GIRIS_KODU</ser:giris> <!--Optional:--> <ser:Kullanici> <!--Optional:--> <ser:osgbTip>?</ser:osgbTip> <!--Optional:--> <ser:osgbNo>"+TcNo+"</ser:osgbNo> <!--Optional:--> <ser:KullaniciAdi>?</ser:KullaniciAdi> <!--Optional:--> <ser:sifre>?</ser:sifre> <!--Optional:--> <ser:aspx_per_id>?</ser:aspx_per_id> <!--Optional:--> <ser:per_id>"+gidecek+"</ser:per_id> </ser:Kullanici> <!--Optional:--> <ser:Datalari>"+ Datalari +"</ser:Datalari><ser:file>0</ser:file></ser:WelmebexSorgu> </soap:Body> </soap:Envelope>";
							
			}

		}catch(ProtocolException e){
			e.printStackTrace();
		}

		OutputStream reqStream=null;
		try{
			reqStream = con.getOutputStream();
		}catch(IOException e){
			e.printStackTrace();
			return "1";
		}
		try{
			// The request is encoded as UTF-8 explicitly, matching the Content-type header, so
			// non-ASCII text in Datalari does not depend on the platform charset.
			reqStream.write(reqXML.getBytes(StandardCharsets.UTF_8));
		}catch(IOException e){
			e.printStackTrace();
		}
		InputStream resStream=null;
		try{
			resStream = con.getInputStream();
		}catch(IOException e){
			e.printStackTrace();
			return "1";
		}


		byte[] byteBuf=null;
		try{
			byteBuf = resStream.readAllBytes();
		}catch(IOException e){
			e.printStackTrace();
		}
		String s=new String(byteBuf, StandardCharsets.UTF_8);
		
		s=s.replace("\0", "");
		

		Document doc=null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Refuse DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(s)));
		} catch (SAXException e) {
			e.printStackTrace();
			return "1";
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		


		NodeList errNodes = doc.getElementsByTagName("WelmebexSorguResult");
		Element result = (Element)  errNodes.item(0);

		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		int hataKodu= Integer.parseInt(hata);
		if(hataKodu==100)
		{
			Veriler.LabelTextChange("Eğitim İmzalandı!",1,"yesil");

			return s;
		}
		else
		{
			return "1";
		}
	}
	
	

}
