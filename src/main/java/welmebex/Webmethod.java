/*
 * Builds WelmebexSorgu SOAP envelopes by string concatenation, posts each one over its own HTTPS
 * connection to a single service URL, and picks fields out of the reply with DOM. When a reply's
 * first Hata parses to 100, the methods that send an empty or blank Datalari copy reply fields
 * into static members of Veriler and return one inner element cut from the raw reply text,
 * re-wrapped behind a fresh XML declaration. The methods that send data back return the whole
 * reply instead. The 38 characters GeriKoy drops from its input equal the length of the
 * declaration Baglan and BaglanRecetesil put in front. Where a String method ends a call on a
 * caught failure it prints a trace and returns "1", so callers compare against that string;
 * LisansGetir returns nothing and only prints.
 */
package welmebex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static calls to one SOAP operation, WelmebexSorgu, plus a plain fetch of lisans.xml. Each call
 * opens its own HTTPS connection and parses the reply with DOM.
 */
public class Webmethod {

	/**
	 * Sends veritipi 1 and Tip 1 with id in Data and TcNo in osgbNo. On a Hata of 100 it fills
	 * four Veriler fields, passes a status text to Veriler.LabelTextChange and returns the
	 * ereceteBilgisi content sliced from the reply; any other Hata value gives "1".
	 */
	public static String Baglan(String id, String TcNo) {
		
	String url="https://imza-servisi.example/servis/imza.asmx?WSDL";
	String reqXML = "";
	URL obj = null;
	// A failure while the request is built is only printed. When the service can't be reached,
	// answers with an error or with a reply that is not XML, "1" is returned.
	try {
		obj = new URL(url);
	} catch (MalformedURLException e1) {
		e1.printStackTrace();
	}
	HttpsURLConnection con = null;
	
	try {
		// openConnection only creates the connection object; nothing goes over the network until
		// getOutputStream is called below.
		con = (HttpsURLConnection) obj.openConnection();
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	
	
	
	try {
		con.setRequestMethod("POST");
		con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
	    con.setRequestProperty("SOAPAction", "");
	    // This sends a plain request header named doOutput and has no effect on the connection.
	    // The setDoOutput call on the next line is what allows getOutputStream; without it
	    // getOutputStream throws ProtocolException.
	    con.setRequestProperty("doOutput", "true");
	    con.setDoOutput(true);
		// id and TcNo are concatenated without escaping, so they must already be legal XML text:
		// an & or < in either makes the envelope malformed. The "?" placeholders are sent
		// literally, and Datalari is sent empty.
		reqXML="<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://imza-servisi.example/servis/\">" + 
				" <soap:Header/>" + 
				" <soap:Body>" + 
				" <ser:WelmebexSorgu>" + 
				" <!--Optional:-->" + 
				" <ser:Data>"+id+"</ser:Data>" + 
				" <!--Optional:-->" + 
				" <ser:no>?</ser:no>" + 
				" <!--Optional:-->" + 
				" <ser:veritipi>1</ser:veritipi>" + 
				" <!--Optional:-->" + 
				" <ser:Tip>1</ser:Tip>" + 
				" <!--Optional:-->" + 
				" <ser:giris>GIRIS_KODU</ser:giris>" + 
				" <!--Optional:-->" + 
				" <ser:Kullanici>" + 
				" <!--Optional:-->" + 
				" <ser:osgbTip>?</ser:osgbTip>" + 
				" <!--Optional:-->" + 
				" <ser:osgbNo>"+TcNo+"</ser:osgbNo>" + 
				" <!--Optional:-->" + 
				" <ser:KullaniciAdi>?</ser:KullaniciAdi>" + 
				" <!--Optional:-->" + 
				" <ser:sifre>?</ser:sifre>" + 
				" <!--Optional:-->" + 
				" <ser:aspx_per_id>?</ser:aspx_per_id>" + 
				" <!--Optional:-->" + 
				" <ser:per_id>?</ser:per_id>" + 
				" </ser:Kullanici>" + 
				" <!--Optional:-->" + 
				" <ser:Datalari></ser:Datalari>" + 
				" </ser:WelmebexSorgu>" + 
				" </soap:Body>" + 
				" </soap:Envelope>";
	} catch (ProtocolException e) {
		// setRequestMethod throws only for an unknown method name. If it did, the assignment above
		// would be skipped and reqXML would stay "".
		e.printStackTrace();
	}
	
	OutputStream reqStream = null;
	
	try {
		// The connection and TLS handshake actually happen here, so an unreachable host or a
		// handshake failure ends the call with "1".
		reqStream = con.getOutputStream();
	} catch (IOException e1) {
		e1.printStackTrace();
		return "1";
	}
	
	try {
		// getBytes() with no argument encodes with the platform default charset, while the
		// Content-type header names utf-8.
		reqStream.write(reqXML.getBytes());
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	
	InputStream resStream = null;	

	try {
		// HttpURLConnection throws IOException here for status 400 and above; the body of an
		// error reply is not read.
		resStream = con.getInputStream();
	} catch (IOException e1) {
		e1.printStackTrace();
		return "1";
	}
	
	// The empty default leaves s as "" if reading fails. Parsing "" then throws SAXException, so
	// that case also returns "1".
	byte[] byteBuf = new byte[0];
	
	try {
		byteBuf = resStream.readAllBytes();
	} catch (IOException e1) {
		e1.printStackTrace();
	}
	String s = new String(byteBuf, StandardCharsets.UTF_8);
	// Strips any zero bytes, which the parser would reject.
	s=s.replace("\0", "");
	
	// Prints the whole raw reply to standard output.
	System.out.println("Lisans Yüklendisssss : " + s);
	Document doc = null;
	try {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// With this Xerces feature on, any DOCTYPE in the reply makes parse throw SAXException.
		// Such a reply therefore ends as "1", and no entity declarations are processed.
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
	// getElementsByTagName searches all descendants, and only the first WelmebexSorguResult and
	// its first Hata are read. If either is absent, item(0) is null and the following calls throw
	// NullPointerException. A non-numeric Hata throws NumberFormatException from parseInt. Neither
	// of these cases becomes "1".
	NodeList errNodes = doc.getElementsByTagName("WelmebexSorguResult");
	Element result= (Element) errNodes.item(0);
	System.out.println("err23:"+result.getElementsByTagName("Hata").item(0).getTextContent());
	String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
	int hataKodu = Integer.parseInt(hata);
		// Example: a Hata text of "100" or "0100" parses to 100 and takes this branch. "101"
		// returns "1", and " 100" with surrounding spaces throws from parseInt.
		if(hataKodu==100)
		{
			// Each of the four elements must exist under the result, or this throws
			// NullPointerException. The values stay in Veriler after the method returns and are
			// what GeriKoy later builds its message from.
			Veriler.Kodu=result.getElementsByTagName("Kodu").item(0).getTextContent();
			Veriler.adi=result.getElementsByTagName("adi").item(0).getTextContent();
			Veriler.soyadi=result.getElementsByTagName("soyadi").item(0).getTextContent();
			Veriler.tarihi=result.getElementsByTagName("receteTarihi").item(0).getTextContent();
			// The text is built as tarihi, a hyphen, adi, a space and soyadi, followed by fixed
			// wording. The arguments 1 and "kirmizi" are passed as they stand.
			Veriler.LabelTextChange(Veriler.tarihi+"-"+Veriler.adi+" "+Veriler.soyadi+" reçetesini imzalıyorum. Lütfen Bekleyiniz!", 1,"kirmizi");
		// The slice is cut from the raw string, not from the DOM, so the opening tag must appear
		// exactly as written, with the empty xmlns attribute. The first occurrence of each tag is
		// used. 25 is the length of that opening tag: for "<ereceteBilgisi
		// xmlns=\"\"><a/></ereceteBilgisi>", bas is 0, the start is 25, son is 29, and the result
		// is "<a/>". A missing closing tag makes son -1, and substring then throws.
		int bas = s.indexOf("<ereceteBilgisi xmlns=\"\">");
		int son = s.indexOf("</ereceteBilgisi>");	
		s=s.substring(bas+25, son);

		// The declaration added here is exactly 38 characters long. Dropping xmlns="" from the
		// outer tag keeps the element in no namespace, as before.
		s = "<?xml version=\"1.0\" encoding=\"utf-8\"?><ereceteBilgisi>"+s+"</ereceteBilgisi>";
		System.out.println("Lisans kesildi : "+s);
		return s;
		}	
	return "1";
	}


	/**
	 * Sends veritipi 2 and Tip 1 with the trimmed gidecek in Datalari. On a Hata of 100 it passes
	 * a message built from Veriler's stored tarihi, adi and soyadi and returns the full reply
	 * text; any other value gives "1". It writes no Veriler fields, so the message shows whatever
	 * the last fetch stored.
	 */
	public static String GeriKoy(String gidecek, String id, String TcNo) {
		
		
		String url="https://imza-servisi.example/servis/imza.asmx?WSDL";
		String reqXML = "";
		// An XML declaration is only allowed at the very start of a document, so it cannot stay
		// inside Datalari. Baglan's "<?xml version=\"1.0\" encoding=\"utf-8\"?>" is exactly 38
		// characters, so only that prefix is lost. A gidecek shorter than 38 characters throws
		// StringIndexOutOfBoundsException.
		gidecek=gidecek.substring(38, gidecek.length());// baştaki 38 karakter (XML bildirimi) atılır
		URL obj = null;
		try {
			obj = new URL(url);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		HttpsURLConnection con = null;
		
		try {
			con = (HttpsURLConnection) obj.openConnection();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		
		
		try {
			con.setRequestMethod("POST");
		   
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
		    con.setRequestProperty("SOAPAction", "");
		    con.setRequestProperty("doOutput", "true");
		    con.setDoOutput(true);
		    
		    
		    
			// gidecek is inserted as child markup, not as escaped text, so what is left after the
			// cut must be a well-formed XML fragment.
			reqXML="<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://imza-servisi.example/servis/\">" + 
					" <soap:Header/>" + 
					" <soap:Body>" + 
					" <ser:WelmebexSorgu>" + 
					" <!--Optional:-->" + 
					" <ser:Data>"+id+"</ser:Data>" + 
					" <!--Optional:-->" + 
					" <ser:no>?</ser:no>" + 
					" <!--Optional:-->" + 
					" <ser:veritipi>2</ser:veritipi>" + 
					" <!--Optional:-->" + 
					" <ser:Tip>1</ser:Tip>" + 
					" <!--Optional:-->" + 
					" <ser:giris>GIRIS_KODU</ser:giris>" + 
					" <!--Optional:-->" + 
					" <ser:Kullanici>" + 
					" <!--Optional:-->" + 
					" <ser:osgbTip>?</ser:osgbTip>" + 
					" <!--Optional:-->" + 
					" <ser:osgbNo>"+TcNo+"</ser:osgbNo>" + 
					" <!--Optional:-->" + 
					" <ser:KullaniciAdi>?</ser:KullaniciAdi>" + 
					" <!--Optional:-->" + 
					" <ser:sifre>?</ser:sifre>" + 
					" <!--Optional:-->" + 
					" <ser:aspx_per_id>?</ser:aspx_per_id>" + 
					" <!--Optional:-->" + 
					" <ser:per_id>?</ser:per_id>" + 
					" </ser:Kullanici>" + 
					" <!--Optional:-->" + 
					" <ser:Datalari>"+gidecek+"</ser:Datalari>" + 
					" </ser:WelmebexSorgu>" + 
					" </soap:Body>" + 
					" </soap:Envelope>";
			// Prints the full request, including the inserted gidecek, to standard output.
			System.out.println("Koyma XMLi: "+reqXML);
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		
		OutputStream reqStream = null;
		
		try {
			reqStream = con.getOutputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return "1";
		}
		
		try {
			// Encodes explicitly as UTF-8, which matches the charset named in Content-type.
			reqStream.write(reqXML.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		InputStream resStream = null;	

		try {
			resStream = con.getInputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return "1";
		}
		
		byte[] byteBuf = new byte[0];
		
		try {
			byteBuf = resStream.readAllBytes();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		String s = new String(byteBuf, StandardCharsets.UTF_8);
		s=s.replace("\0", "");
		
		System.out.println("Koyma Cevabışişi.çiçğpğo : " + s);
		Document doc = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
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
		Element result= (Element) errNodes.item(0);
		System.out.println("err23:"+result.getElementsByTagName("Hata").item(0).getTextContent());
		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		int hataKodu = Integer.parseInt(hata);
			if(hataKodu==100)
			{
				
				// "yesil" and 1 are passed as they stand. Only Veriler fields written by an
				// earlier call are read here.
				Veriler.LabelTextChange(Veriler.tarihi+"-"+Veriler.adi+" "+Veriler.soyadi+" reçetesini başarı ile imzaladım!", 1,"yesil");		 
				System.out.println("Lisans kesildi:");
			// Returns the full reply, SOAP envelope included, not a slice.
			return s;
			}	
		return "1";
		}



	/**
	 * POSTs a zero-length body to lisans.xml and parses the reply. It only prints what it finds,
	 * returns nothing and touches no Veriler field.
	 */
	public static void LisansGetir() {

		String url="https://imza-servisi.example/imzajava/lisans.xml";
		String reqXML = "";
		URL obj = null;
		try {
			obj = new URL(url);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		HttpsURLConnection con = null;
		
		try {
			con = (HttpsURLConnection) obj.openConnection();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		try {
			con.setRequestMethod("POST");
		    con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
		    con.setRequestProperty("SOAPAction", "");
		    con.setRequestProperty("doOutput", "true");
		    con.setDoOutput(true);
			
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		
		OutputStream reqStream = null;
		
		try {
			reqStream = con.getOutputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		}
		
		try {
			// reqXML is never assigned in this method, so zero bytes are written, although the
			// SOAP-style headers are still sent.
			reqStream.write(reqXML.getBytes());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		InputStream resStream = null;
		

		try {
			resStream = con.getInputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		}
		
		byte[] byteBuf = new byte[0];
		
		try {
			byteBuf = resStream.readAllBytes();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		String s = new String(byteBuf, StandardCharsets.UTF_8);
		s=s.replace("\0", "");
		System.out.println("Lisans Y\ufffdklendi : " + s);
		
		Document doc = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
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

		// Looks for IslemeViewResult rather than WelmebexSorguResult, and reads only the first
		// match.
		NodeList errNodes = doc.getElementsByTagName("IslemeViewResult");
		Element result= (Element) errNodes.item(0);
		System.out.println("err23:"+result.getElementsByTagName("Hata").item(0).getTextContent());
		
		if (errNodes.getLength() > 0) {
			Element err = (Element) errNodes.item(0);
			System.out.println(err.getElementsByTagName("Hata").item(0).getTextContent());

		}
		else
		{
			
			System.out.println("doc:"+doc.toString());
		}


		}


	
	/**
	 * Follows the same flow, Veriler updates and ereceteBilgisi slicing as Baglan. It differs only
	 * in sending veritipi 2 and in its log text, and it returns the same declaration-led shape or
	 * "1".
	 */
	public static String BaglanRecetesil(String id, String TcNo) {
		
		String url="https://imza-servisi.example/servis/imza.asmx?WSDL";
		String reqXML = "";
		URL obj = null;
		try {
			obj = new URL(url);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		HttpsURLConnection con = null;
		
		try {
			con = (HttpsURLConnection) obj.openConnection();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		
		
		try {
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
		    con.setRequestProperty("SOAPAction", "");
		    con.setRequestProperty("doOutput", "true");
		    con.setDoOutput(true);
			// veritipi is 2 and Tip is 1, with an empty Datalari, while the Veriler updates and
			// slicing below match the veritipi 1 call in Baglan.
			reqXML="<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://imza-servisi.example/servis/\">" + 
					" <soap:Header/>" + 
					" <soap:Body>" + 
					" <ser:WelmebexSorgu>" + 
					" <!--Optional:-->" + 
					" <ser:Data>"+id+"</ser:Data>" + 
					" <!--Optional:-->" + 
					" <ser:no>?</ser:no>" + 
					" <!--Optional:-->" + 
					" <ser:veritipi>2</ser:veritipi>" + 
					" <!--Optional:-->" + 
					" <ser:Tip>1</ser:Tip>" + 
					" <!--Optional:-->" + 
					" <ser:giris>GIRIS_KODU</ser:giris>" + 
					" <!--Optional:-->" + 
					" <ser:Kullanici>" + 
					" <!--Optional:-->" + 
					" <ser:osgbTip>?</ser:osgbTip>" + 
					" <!--Optional:-->" + 
					" <ser:osgbNo>"+TcNo+"</ser:osgbNo>" + 
					" <!--Optional:-->" + 
					" <ser:KullaniciAdi>?</ser:KullaniciAdi>" + 
					" <!--Optional:-->" + 
					" <ser:sifre>?</ser:sifre>" + 
					" <!--Optional:-->" + 
					" <ser:aspx_per_id>?</ser:aspx_per_id>" + 
					" <!--Optional:-->" + 
					" <ser:per_id>?</ser:per_id>" + 
					" </ser:Kullanici>" + 
					" <!--Optional:-->" + 
					" <ser:Datalari></ser:Datalari>" + 
					" </ser:WelmebexSorgu>" + 
					" </soap:Body>" + 
					" </soap:Envelope>";
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		
		OutputStream reqStream = null;
		
		try {
			reqStream = con.getOutputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return "1";
		}
		
		try {
			reqStream.write(reqXML.getBytes());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		InputStream resStream = null;	

		try {
			resStream = con.getInputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return "1";
		}
		
		byte[] byteBuf = new byte[0];
		
		try {
			byteBuf = resStream.readAllBytes();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		String s = new String(byteBuf, StandardCharsets.UTF_8);
		s=s.replace("\0", "");
		
		System.out.println("Evrak Yüklendi : " + s);
		Document doc = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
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
		Element result= (Element) errNodes.item(0);
		System.out.println("err23:"+result.getElementsByTagName("Hata").item(0).getTextContent());
		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		int hataKodu = Integer.parseInt(hata);
			if(hataKodu==100)
			{
				Veriler.Kodu=result.getElementsByTagName("Kodu").item(0).getTextContent();
				Veriler.adi=result.getElementsByTagName("adi").item(0).getTextContent();
				Veriler.soyadi=result.getElementsByTagName("soyadi").item(0).getTextContent();
				Veriler.tarihi=result.getElementsByTagName("receteTarihi").item(0).getTextContent();
				Veriler.LabelTextChange(Veriler.tarihi+"-"+Veriler.adi+" "+Veriler.soyadi+" reçetesini imzalıyorum. Lütfen Bekleyiniz!", 1,"kirmizi");
			// The same 25-character opening-tag offset as in Baglan applies, and the same exact
			// tag text is required.
			int bas = s.indexOf("<ereceteBilgisi xmlns=\"\">");
			int son = s.indexOf("</ereceteBilgisi>");	
			s=s.substring(bas+25, son);
	
			s = "<?xml version=\"1.0\" encoding=\"utf-8\"?><ereceteBilgisi>"+s+"</ereceteBilgisi>";
			System.out.println("Lisans kesildi : "+s);
			return s;
			}	
		return "1";
		}
		
		



    /**
     * Sends veritipi 1 and Tip 3. On a Hata of 100 it stores only Kodu and returns the EgitimDVO
     * content re-wrapped behind a declaration. It does not call LabelTextChange.
     */
    public static String Egitim(String id, String TcNo) {
		
		String url="https://imza-servisi.example/servis/imza.asmx?WSDL";
		String reqXML = "";
		URL obj = null;
		try {
			obj = new URL(url);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		HttpsURLConnection con = null;
		
		try {
			con = (HttpsURLConnection) obj.openConnection();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		
		
		try {
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
		    con.setRequestProperty("SOAPAction", "");
		    con.setRequestProperty("doOutput", "true");
		    con.setDoOutput(true);
			// Datalari carries a single space here rather than an empty element.
			reqXML="<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://imza-servisi.example/servis/\">" + 
					" <soap:Header/>" + 
					" <soap:Body>" + 
					" <ser:WelmebexSorgu>" + 
					" <!--Optional:-->" + 
					" <ser:Data>"+id+"</ser:Data>" + 
					" <!--Optional:-->" + 
					" <ser:no>?</ser:no>" + 
					" <!--Optional:-->" + 
					" <ser:veritipi>1</ser:veritipi>" + 
					" <!--Optional:-->" + 
					" <ser:Tip>3</ser:Tip>" + 
					" <!--Optional:-->" + 
					" <ser:giris>GIRIS_KODU</ser:giris>" + 
					" <!--Optional:-->" + 
					" <ser:Kullanici>" + 
					" <!--Optional:-->" + 
					" <ser:osgbTip>?</ser:osgbTip>" + 
					" <!--Optional:-->" + 
					" <ser:osgbNo>"+TcNo+"</ser:osgbNo>" + 
					" <!--Optional:-->" + 
					" <ser:KullaniciAdi>?</ser:KullaniciAdi>" + 
					" <!--Optional:-->" + 
					" <ser:sifre>?</ser:sifre>" + 
					" <!--Optional:-->" + 
					" <ser:aspx_per_id>?</ser:aspx_per_id>" + 
					" <!--Optional:-->" + 
					" <ser:per_id>?</ser:per_id>" + 
					" </ser:Kullanici>" + 
					" <!--Optional:-->" + 
					" <ser:Datalari> </ser:Datalari>" + 
					" </ser:WelmebexSorgu>" + 
					" </soap:Body>" + 
					" </soap:Envelope>";
			// Prints the full outgoing envelope to standard output.
			System.out.println("G\ufffdnderilen xml = " + reqXML);
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		
		OutputStream reqStream = null;
		
		try {
			reqStream = con.getOutputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return "1";
		}
		
		try {
			reqStream.write(reqXML.getBytes());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		InputStream resStream = null;	

		try {
			resStream = con.getInputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return "1";
		}
		
		byte[] byteBuf = new byte[0];
		
		try {
			byteBuf = resStream.readAllBytes();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		String s = new String(byteBuf, StandardCharsets.UTF_8);
		s=s.replace("\0", "");
		
		System.out.println("Eğitim Evrakı  Yüklendi : " + s);
		Document doc = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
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
		Element result= (Element) errNodes.item(0);
		System.out.println("err23:"+result.getElementsByTagName("Hata").item(0).getTextContent());
		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		int hataKodu = Integer.parseInt(hata);
			if(hataKodu==100)
			{
				// Only Kodu is overwritten; adi, soyadi and tarihi keep the values from whichever
				// call last set them.
				Veriler.Kodu=result.getElementsByTagName("Kodu").item(0).getTextContent();
				
			// 20 is the length of the opening tag "<EgitimDVO xmlns=\"\">". For "<EgitimDVO
			// xmlns=\"\">x</EgitimDVO>", bas is 0, the start is 20, son is 21, and the slice is
			// "x".
			int bas = s.indexOf("<EgitimDVO xmlns=\"\">");
			int son = s.indexOf("</EgitimDVO>");	
			s=s.substring(bas+20, son);
	
			// This declaration, with UTF-8 in capitals, is also 38 characters long.
			s = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><EgitimDVO>"+s+"</EgitimDVO>";
			System.out.println("Lisans kesildi : "+s);
			return s;
			}	
		return "1";
		}
	
    /**
     * Sends veritipi 2 and Tip 3 with gidecek in per_id and Datalari in Datalari. On a Hata of 100
     * it passes a fixed message and returns the full reply; any other value gives "1". Unlike
     * GeriKoy, it cuts nothing from its input.
     */
    public static String EgitimGeriKoy(String gidecek,String id,String TcNo,String Datalari) {
		
		
		
		String url="https://imza-servisi.example/servis/imza.asmx?WSDL";
		String reqXML = "";
		URL obj = null;
		try {
			obj = new URL(url);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		HttpsURLConnection con = null;
		
		try {
			con = (HttpsURLConnection) obj.openConnection();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		
		
		try {
			con.setRequestMethod("POST");
		    con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
		    con.setRequestProperty("SOAPAction", "");
		    con.setRequestProperty("doOutput", "true");
		    con.setDoOutput(true);
		    
		    
		    
			// gidecek and Datalari are both concatenated unescaped. Datalari goes in as markup and
			// is not trimmed, so it must be a well-formed fragment that does not begin with an XML
			// declaration.
			reqXML="<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:ser=\"https://imza-servisi.example/servis/\">" + 
					" <soap:Header/>" + 
					" <soap:Body>" + 
					" <ser:WelmebexSorgu>" + 
					" <!--Optional:-->" + 
					" <ser:Data>"+id+"</ser:Data>" + 
					" <!--Optional:-->" + 
					" <ser:no>?</ser:no>" + 
					" <!--Optional:-->" + 
					" <ser:veritipi>2</ser:veritipi>" + 
					" <!--Optional:-->" + 
					" <ser:Tip>3</ser:Tip>" + 
					" <!--Optional:-->" + 
					" <ser:giris>GIRIS_KODU</ser:giris>" + 
					" <!--Optional:-->" + 
					" <ser:Kullanici>" + 
					" <!--Optional:-->" + 
					" <ser:osgbTip>?</ser:osgbTip>" + 
					" <!--Optional:-->" + 
					" <ser:osgbNo>"+TcNo+"</ser:osgbNo>" + 
					" <!--Optional:-->" + 
					" <ser:KullaniciAdi>?</ser:KullaniciAdi>" + 
					" <!--Optional:-->" + 
					" <ser:sifre>?</ser:sifre>" + 
					" <!--Optional:-->" + 
					" <ser:aspx_per_id>?</ser:aspx_per_id>" + 
					" <!--Optional:-->" + 
					" <ser:per_id>"+gidecek+"</ser:per_id>" + 
					" </ser:Kullanici>" + 
					" <!--Optional:-->" + 
					" <ser:Datalari>"+Datalari+"</ser:Datalari>" + 
					" </ser:WelmebexSorgu>" + 
					" </soap:Body>" + 
					" </soap:Envelope>";
	
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		
		OutputStream reqStream = null;
		
		try {
			reqStream = con.getOutputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return "1";
		}
		
		try {
			reqStream.write(reqXML.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		InputStream resStream = null;	

		try {
			resStream = con.getInputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return "1";
		}
		
		byte[] byteBuf = new byte[0];
		
		try {
			byteBuf = resStream.readAllBytes();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		String s = new String(byteBuf, StandardCharsets.UTF_8);
		s=s.replace("\0", "");
		
		System.out.println("Koyma Cevab\ufffd: " + s);
		Document doc = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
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
		Element result= (Element) errNodes.item(0);
		System.out.println("err23:"+result.getElementsByTagName("Hata").item(0).getTextContent());
		String hata=result.getElementsByTagName("Hata").item(0).getTextContent();
		int hataKodu = Integer.parseInt(hata);
			if(hataKodu==100)
			{	
				// The message is fixed text and reads no Veriler fields; "yesil" and 1 are passed
				// as they stand.
				Veriler.LabelTextChange("Eğitim Başarı ile imzalandı!", 1,"yesil");		 
				System.out.println("Lisans kesildi : \ufffd\ufffdlem tamamamam yerine konuldu");
			return s;
			}	
		return "1";
		}

}
