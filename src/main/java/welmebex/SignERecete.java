package welmebex;

import java.io.File;
import java.io.FileOutputStream;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.xmlsignature.Context;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignature;

public class SignERecete {

    /**
     * This is not main(String[]), so the JVM will not use it as an entry point. It signs the file
     * at imzalanacak and writes the result to imzalanan.
     */
    public static void main(String imzalanacak, String imzalanan) throws Exception {
        Context context = new Context(new File("."));

        //initialize xml signature
        XMLSignature signature = new XMLSignature(context);

        // get signing certificate from smart card
        SmartCardManager smc = SmartCardManager.getInstance();

        ECertificate signingCert = smc.getSignatureCertificate(true, false);

        BaseSigner smartCardSigner = smc.getSigner(Veriler.Kodu, signingCert);

        try {
            // The document and key info are added before sign(), and output is written only after
            // signing.
            signature.addDocument(imzalanacak, null, true);

            signature.addKeyInfo(signingCert);
            signature.sign(smartCardSigner);

            File yourFile = new File(imzalanan);
            yourFile.createNewFile(); // if file already exists will do nothing 
            try (FileOutputStream oFile = new FileOutputStream(yourFile, false)) {
                signature.write(oFile);
            }
        } finally {
            // Reached after a successful login whether or not anything above threw.
            smc.logout();
        }
    }
}
