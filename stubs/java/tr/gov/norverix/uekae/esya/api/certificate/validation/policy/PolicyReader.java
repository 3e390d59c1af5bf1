// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.certificate.validation.policy;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class PolicyReader {
    public static ValidationPolicy readValidationPolicy(InputStream aPolicy) throws ESYAException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return new ValidationPolicy(factory.newDocumentBuilder().parse(aPolicy));
        } catch (Exception e) {
            throw new ESYAException("Doğrulama politikası okunamadı", e);
        }
    }
}
