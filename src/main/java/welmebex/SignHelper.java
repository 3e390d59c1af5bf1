/*
 * Signs documents with a smart-card certificate, in one of two modes that Imzabaslatma picks.
 * Imzayap makes an XML signature over Imzalanacak/erecete.xml and writes it to
 * Imzali/imzalirecete.xsig. Egitimimzala makes a CMS BES signature over the first line of
 * Imzalanacak/osgbizleme.xml and writes the base64 of it to Imzali/imzaliegitim.txt. Both get the
 * card, the certificate and a signer from SmartCardManager, log in with the PIN in Veriler.Kodu,
 * and report through the shared flag Veriler.hatalipin. Imzabaslatma resets that flag to "0", and
 * a card, PIN or signing failure sets it to "1". Paths are built from Veriler.dosyayolu, with a
 * separator chosen from frm1.isletim.
 */
package welmebex;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.PolicyReader;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.ESignatureType;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.CertificateValidationException;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.ISmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;
import tr.gov.norverix.uekae.esya.api.xmlsignature.Context;
import tr.gov.norverix.uekae.esya.api.xmlsignature.SignatureMethod;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignature;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignatureException;
import tr.gov.norverix.uekae.esya.api.xmlsignature.config.Config;

public class SignHelper {

    public ISmartCard BaseSmartCard = null;
    public List<ECertificate> ListSertifikaListesi = null;

  
    
    
    
    
    /**
     * Tip "1" runs Imzayap with ID and Tip "3" runs Egitimimzala. Any other Tip does nothing and
     * leaves the flag at "0". Both return values are dropped, so callers must read the outcome
     * from Veriler.hatalipin after the call.
     */
    public void Imzabaslatma(String Tip,String ID)
    {
       
       /*
        1 e-recete welmebex
        3 Eğitim welmebex
       */
        
        Veriler.hatalipin = "0";
        if (Tip.equals("1"))
        {
            
            Imzayap(ID);
        }
        else if (Tip.equals("3"))
        {
            
            Egitimimzala();
            
        }
        
    }
    
    private static SignHelper mSCManager;

    String userName;

    String password;
    
    /**
     * Failing to get the card, the certificate or the signer returns "0" at once, before any
     * logout. Later failures only set the flag and the method runs on to logout.
     */
    public String Imzayap(String ID) {
        
            String currentDirectory = Veriler.dosyayolu;
            
            String imzalanacak = "";
            String imzalihali =  "";
            String CONFIG = "";
            
            // CONFIG keeps its leading separator so it can be added straight onto
            // currentDirectory. Mac and any other non-Windows name build the same paths.
            if(frm1.isletim.contains("Windows"))
            {
                imzalanacak = currentDirectory+"\\Imzalanacak\\erecete.xml";
                imzalihali =  currentDirectory+"\\Imzali\\imzalirecete.xsig";
                CONFIG = "\\xmlsignature-config.xml";
            }
            else if(frm1.isletim.contains("Mac"))
            {
                imzalanacak = currentDirectory+"/Imzalanacak/erecete.xml";
                imzalihali =  currentDirectory+"/Imzali/imzalirecete.xsig";  
                 CONFIG = "/xmlsignature-config.xml";
            }
            else
            {
                imzalanacak = currentDirectory+"/Imzalanacak/erecete.xml";
                imzalihali =  currentDirectory+"/Imzali/imzalirecete.xsig";  
                 CONFIG = "/xmlsignature-config.xml";
            }
            
          
         
        BaseSigner signer = null;
        
              

            Context context = null;

            // For example, "/opt/app" plus "/xmlsignature-config.xml" gives
            // "/opt/app/xmlsignature-config.xml".
            String directoryxml = currentDirectory + CONFIG;
            System.out.println("Context Yeri : " + currentDirectory);
            System.out.println("Configyeri : " + directoryxml);
            // If building the Context or the Config throws, the error is only printed. Signing
            // goes on with whatever context was built, which may be null.
            try {

                context = new Context("d:");
                System.out.println("Hata burda Yeri1 : " + currentDirectory);

                context.setConfig(new Config(directoryxml));
                 System.out.println("Hata burda Yeri2 : ");
            } catch (XMLSignatureException e1) {

                System.out.println("Hata burda Yeri : ");
                e1.printStackTrace();
            }
            XMLSignature signature = new XMLSignature(context);
            try {
                // A failure to add the document is printed but does not set the flag.
                signature.addDocument(imzalanacak, "text/plain", true);
            } catch (XMLSignatureException e) {
                e.printStackTrace();
            }

            // get signing certificate from smart card
            SmartCardManager scm = null;

            // A missing card or certificate is a card error: it sets Veriler.hatalipin to "1" and
            // stops the signing.
            try {
                scm = SmartCardManager.getInstance();
            } catch (SmartCardException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
                return "0";
            }

            ECertificate signingCert = null;
            try {
                signingCert = scm.getSignatureCertificate(true,false);
            } catch (SmartCardException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
                return "0";
            } catch (ESYAException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
                return "0";
            }

            // The signature method must be set before sign(). An elliptic-curve key ("EC") gets
            // ECDSA with SHA-384, and any other key algorithm, such as "RSA", gets RSA with
            // SHA-256.
            if (signingCert.asX509Certificate().getPublicKey().getAlgorithm().equals("EC")) {
                signature.getSignedInfo().setSignatureMethod(SignatureMethod.ECDSA_SHA384);
                System.out.println("İmzatipi:ECDSA_SHA384 ");
            } else {
                signature.getSignedInfo().setSignatureMethod(SignatureMethod.RSA_SHA256);
                System.out.println("İmzatipi:RSA_SHA256 ");
            }

            try {
                
                
                // A card or login error sets Veriler.hatalipin to "1" and stops the signing.
                signer =  scm.getSigner(Veriler.Kodu, signingCert);
                
                
                
            } catch (SmartCardException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
                return "0";
            } 
            catch (LoginException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
                return "0";
            }

            // Puts the signing certificate into the signature's key info so that it travels with
            // the signed file.
            signature.addKeyInfo(signingCert);

            try {
                // A signing failure sets the flag but does not stop the method. The null check on
                // the signature value below then decides whether anything is written.
                signature.sign(signer);
            } catch (XMLSignatureException e) {
                Veriler.hatalipin = "1";
                e.printStackTrace();
            }

            // A null signature value means signing failed; then nothing is written.
            byte[] sigVal = signature.getSignatureValue();
            if (sigVal == null) {
                System.out.println("Hata burda Yeri3 : bos geldi ");
            }
            else
            {
                // This overwrites imzalihali; the stream is closed whether or not write() succeeds.
                try (FileOutputStream oFile = new FileOutputStream(imzalihali)) {
                    signature.write(oFile);
                } catch (XMLSignatureException | IOException e) {
                    Veriler.hatalipin = "1";
                    e.printStackTrace();
                }
            }

            // Reads the signed file back as one string; the returned text is not kept.
            DosyaokuString(imzalihali);
            
            
            

            try {
                // Any path that gets past the signer step reaches this logout, including one where
                // signing or writing failed.
                scm.logout();
            } catch (SmartCardException e) {
                e.printStackTrace();
            }
            // Returns "1" only when the signature was made and written.
            return Veriler.hatalipin.equals("1") ? "0" : "1";
    }
  

    
    
      /**
       * Produces a BES signature over the first line of osgbizleme.xml, detaches the content and
       * writes the base64 of the encoding to imzaliegitim.txt. Returns "" on every path; a failure
       * sets Veriler.hatalipin to "1" and writes nothing.
       */
      public String Egitimimzala() {
        
            String currentDirectory = Veriler.dosyayolu;
            
            String imzalanacak = "";
            String imzalihali =  "";
            
            if(frm1.isletim.contains("Windows"))
            {
                imzalanacak = currentDirectory+"\\Imzalanacak\\osgbizleme.xml";
                imzalihali =  currentDirectory+"\\Imzali\\imzaliegitim.txt";
            }
            else if(frm1.isletim.contains("Mac"))
            {
                imzalanacak = currentDirectory+"/Imzalanacak/osgbizleme.xml";
                imzalihali =  currentDirectory+"/Imzali/imzaliegitim.txt";
            }
            else
            {
                imzalanacak = currentDirectory+"/Imzalanacak/osgbizleme.xml";
                imzalihali =  currentDirectory+"/Imzali/imzaliegitim.txt";
            }
            
        
    
        
       
        
        
        
       
       
        
        
        
        // If the input file is missing, the flag is set and the method stops before the card is
        // touched.
        InputStream is = null;
        try {
            is = new FileInputStream(imzalanacak);
        } catch (FileNotFoundException e1) {
            Veriler.hatalipin = "1";
            e1.printStackTrace();
            return "";
        }
        
        // Because try(buf) closes the reader, it also closes the FileInputStream under it.
        BufferedReader buf = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

        String xml = null;
        try (buf) {
            // Only the first line is signed. An empty file gives null: there is nothing to sign.
            xml = buf.readLine();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        if (xml == null) {
            Veriler.hatalipin = "1";
            return "";
        }
        // Changes every "UTF8" in the line to "UTF-8". For example, encoding="UTF8" in the XML
        // declaration becomes encoding="UTF-8" before the bytes are signed.
        xml = xml.replace("UTF8", "UTF-8");

        System.out.println("imzalanacak" + xml);

        // The file is read and signed as UTF-8, whatever the platform's charset.
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);

        BaseSignedData bs = new BaseSignedData();
        ISignable content = new SignableByteArray(bytes);

        // A failure to add the content is only printed; the flag stays as it was.
        try {
            bs.addContent(content);
        } catch (CMSSignatureException e2) {
            e2.printStackTrace();
        }

        //Validation 
        HashMap<String, Object> params = new HashMap<String, Object>();

        System.out.println("sat\ufffdr1");
        
        
        ValidationPolicy policy = null;
        
         String dosyayolumuz = "";
            
           
            if(frm1.isletim.contains("Windows"))
            {
               dosyayolumuz =currentDirectory+"\\certval-policy.xml";
                
            }
            else if(frm1.isletim.contains("Mac"))
            {
                dosyayolumuz =currentDirectory+"/certval-policy.xml";
               
            }
            else
            {
                dosyayolumuz =currentDirectory+"/certval-policy.xml";
                
            }
        
        // If certval-policy.xml is missing or cannot be parsed, policy stays null and null is what
        // goes into params.
        try {
            policy =
                    PolicyReader.readValidationPolicy(new FileInputStream( dosyayolumuz));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (ESYAException e) {
            e.printStackTrace();
        }
        
        
        
        params.put(EParameters.P_CERT_VALIDATION_POLICY, policy);

        params.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING,false);

        // The same signable object added as content above is passed here as the external content.
        params.put(EParameters.P_EXTERNAL_CONTENT, content);

        // Creating this object loads and initializes SmarCard, whose static fields start as null.
        // The instance itself is not kept.
        new SmarCard();
        
         System.out.println("sat\ufffdr2");
         SmartCardManager scm = null;

           

            try {
                scm = SmartCardManager.getInstance();
            } catch (SmartCardException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
                return "";
            }

          ECertificate signingCert = null;
            try {
                signingCert = scm.getSignatureCertificate(true,false);
            } catch (SmartCardException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
                return "";
            } catch (ESYAException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
                return "";
            }
        
        BaseSigner signer = null;
        
        try {
                
                
               // A failure here only sets the flag; the check below turns it into an early return.
               signer =  scm.getSigner(Veriler.Kodu, signingCert);
                
                
                
            } catch (SmartCardException e1) {
                Veriler.hatalipin = "1";
                e1.printStackTrace();
            } 
             catch (LoginException e1) {
                 Veriler.hatalipin = "1";
                 e1.printStackTrace();
             }
        
        // Imzabaslatma clears the flag before each run, so only this run's PIN stops here. The
        // early return skips logout, as the login failed, and returns the same "" as success.
        if(Veriler.hatalipin.equals("1"))
        {
            return "";
        }
        
        
        System.out.println("sat\ufffdr3");
        try {
            // Builds the BES signer information with the card signer and params. A validation
            // error and any other CMS error are handled the same way, by setting the flag.
            bs.addSigner(ESignatureType.TYPE_BES, signingCert, signer,
                    null, params);
        } catch (CertificateValidationException e) {
            Veriler.hatalipin = "1";
            e.printStackTrace();
        } catch (CMSSignatureException e) {
            Veriler.hatalipin = "1";
            e.printStackTrace();
        }
        
        // Without a signer there is no signature to write.
        if(Veriler.hatalipin.equals("1"))
        {
            try {
                scm.logout();
            } catch (SmartCardException e) {
                e.printStackTrace();
            }
            return "";
        }
        
        System.out.println("sat\ufffdr4");
        
        // Detaching has to happen before getEncoded(), so that the encoding holds the signature
        // without the signed line.
        bs.detachContent();
        // The basic Base64 encoder adds no line breaks, so the whole signature is written as one
        // line.
        String base64Encoded = Base64.getEncoder().encodeToString(bs.getEncoded());
        
        // The card session ends before the file is written, so a write failure does not leave the
        // card logged in.
        try {
            scm.logout();
        } catch (SmartCardException e) {
            e.printStackTrace();
        }
        
  
        System.out.println("imzaliDeger" + base64Encoded);
        
        // If the file cannot be created, for example because the Imzali folder is missing, the
        // error is only printed and the flag stays "0".
        Dosyayayaz(imzalihali, base64Encoded);

        
        return "";
    }

        /**
         * Reads the whole file and adds the platform line separator after every line, the last one
         * included. The text is then encoded with the platform's default charset. On Linux, a file
         * holding "a" and "b" gives the bytes of "a\nb\n". Any read error returns null.
         */
        byte[] DosyaOku(String DosyaYolu) {
            byte[] result = null;
            try (BufferedReader br = new BufferedReader(new FileReader(DosyaYolu))) {
                StringBuilder sb = new StringBuilder();
                String line = br.readLine();
                while (line != null) {
                    sb.append(line);
                    sb.append(System.getProperty("line.separator"));
                    line = br.readLine();
                }
                result = sb.toString().getBytes();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }
        

        /**
         * Joins lines with no separator, and an empty file gives "", as does a file that can't be
         * opened.
         */
        public String  DosyaokuString(String Dosyayolu)
        {
            String Donecek = "";
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader (Dosyayolu));
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                return Donecek;
            }
             String line;
                    
		// Lines are joined with nothing between them, so the lines "ab" and "cd" give "abcd".
		try {
			while((line = reader.readLine()) != null){
				Donecek = Donecek+line;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
                
                // Runs after a read error as well, because the IOException from the loop is caught
                // above.
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                
            return Donecek;
                
        }
        
        
        
        
/**
 * Writes the text as UTF-8 with no trailing newline and replaces any file already at path. The
 * PrintWriter constructor throws FileNotFoundException when the file cannot be created.
 */
private static void Dosyayayaz(String path, String text) {
		PrintWriter writer;
		try {
			writer = new PrintWriter(path, "UTF-8");

			writer.print(text);

			writer.close();
		} catch (FileNotFoundException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

    /**
     * Builds an 18-character string from the 36 letters and digits. nextFloat() falls in [0,1), so
     * each index is 0 to 35; 0.5 times 36 is 18, which picks 'S'.
     */
    protected String GetirRandom() {

        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "1234567890";
        StringBuilder salt = new StringBuilder();
        Random rnd = new SecureRandom();
        while (salt.length() < 18) {
            int index = (int) (rnd.nextFloat() * SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        return salt.toString();
    }

}
