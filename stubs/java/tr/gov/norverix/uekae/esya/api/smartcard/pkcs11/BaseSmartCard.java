// Stand-in for the signing library (not served by any registry): written from its callers in this project.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import java.security.cert.X509Certificate;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

public abstract class BaseSmartCard implements ISmartCard {
    public abstract void openSession(long aSlot) throws SmartCardException;

    public abstract List<byte[]> getSignatureCertificates() throws SmartCardException;

    public abstract void login(String aPin) throws SmartCardException, LoginException;

    public abstract BaseSigner getSigner(X509Certificate aCertificate, String aAlgorithm) throws SmartCardException;

    public abstract void logout() throws SmartCardException;
}
