// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.common.util;

import java.io.IOException;
import java.io.InputStream;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

/** The licence check stays in force: this stand-in reads the licence and refuses every one. */
public class LicenseUtil {
    public static void setLicenseXml(InputStream aLicense) throws ESYAException {
        try {
            aLicense.readAllBytes();
        } catch (IOException e) {
            throw new ESYAException("Lisans okunamadı", e);
        }
        throw new ESYAException("Lisans geçersiz: kitaplığın yerine geçen sürüm hiçbir lisansı kabul etmez");
    }
}
