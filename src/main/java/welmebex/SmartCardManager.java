/*
 * Keeps one card session per reader name. getInstance reads the reader list from
 * SmarCard.TerminalCek and builds a new instance whenever the first name differs from the one
 * stored in the current instance. The constructor opens the session with SmarCard.OturumAc and
 * only then passes it to SmarCard.SertifikaCek. getSignatureCertificate filters the static
 * SmarCard.allCerts, not anything held by this instance. Callers then call getSigner, which logs
 * in, and finish with logout.
 */
package welmebex;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;

/**
 * The card in the first reader, opened through SmarCard. One manager is kept while the same
 * reader stays first.
 */
public class SmartCardManager {

	/**
	 * Replaced by a new instance when the first reader name changes.
	 */
	private static SmartCardManager mSCManager;

	private final String terminal;
	private final BaseSmartCard bsc;

	private SmartCardManager(String terminal) throws SmartCardException {
		this.terminal = terminal;
		try {
			// A failure of any kind, checked or runtime, comes out as a SmartCardException that
			// wraps the cause.
			bsc = SmarCard.OturumAc(terminal);
		} catch (Exception e) {
			throw new SmartCardException("Kart oturumu açılamadı", e);
		}
		SmarCard.SertifikaCek(true, false, bsc);
	}

	public static synchronized SmartCardManager getInstance() throws SmartCardException {
		String[] terminals = SmarCard.TerminalCek();
		if (terminals == null) {
			throw new SmartCardException("Kart takılı kart okuyucu bulunamadı");
		}
		// For example, if the reader list changes from [A] to [B, A], the first name is now B and
		// a new session is opened on B.
		if (mSCManager == null || !mSCManager.terminal.equals(terminals[0])) {
			mSCManager = new SmartCardManager(terminals[0]);
		}
		return mSCManager;
	}

	public ECertificate getSignatureCertificate(boolean checkIsQualified, boolean checkBeingNonQualified) throws SmartCardException, ESYAException {
		ECertificate cert = SmarCard.SertifikaSec(checkIsQualified, checkBeingNonQualified, SmarCard.allCerts);
		// Throws instead of returning, so callers never get a null certificate.
		if (cert == null) {
			throw new ESYAException("Filtreye uyan sertifika bulunamadı");
		}
		return cert;
	}

	/** SHA256withRSA for an RSA key, SHA384withECDSA for an EC key. A wrong PIN is LoginException. */
	public BaseSigner getSigner(String pin, ECertificate cert) throws SmartCardException, LoginException {
		// Logs in again on every call, so each requested signer sends the PIN to the card.
		bsc.login(pin);
		String algoritma = cert.asX509Certificate().getPublicKey().getAlgorithm().equals("EC") ? "SHA384withECDSA" : "SHA256withRSA";
		return bsc.getSigner(cert.asX509Certificate(), algoritma);
	}

	public void logout() throws SmartCardException {
		bsc.logout();
	}
}
