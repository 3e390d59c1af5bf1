// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.xmlsignature.config;

import java.io.File;

import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignatureException;

/** The XML signature settings file: its digest-method element names the references' digest. */
public class Config {
    private final String digestMethod;

    public Config(String aPath) throws XMLSignatureException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document ayarlar = factory.newDocumentBuilder().parse(new File(aPath));
            NodeList ozet = ayarlar.getElementsByTagName("digest-method");
            digestMethod = ozet.getLength() > 0 ? ozet.item(0).getTextContent().trim() : DigestMethod.SHA256;
        } catch (Exception e) {
            throw new XMLSignatureException("Ayar dosyası okunamadı: " + aPath, e);
        }
    }

    public String getDigestMethod() {
        return digestMethod;
    }
}
