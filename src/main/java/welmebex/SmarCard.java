/*
 * Finds a signing certificate on a smart card through the library's PKCS#11 calls. main takes the
 * first card terminal, opens a session on its slot, reads the card's signature certificates and
 * keeps the first one that passes the qualified filter. The card session, the certificate list and
 * the chosen certificate stay in static fields, and the session and certificate are also copied
 * into Veriler, so later calls and other classes see the latest of each. A failure is printed and
 * gives null.
 */
package welmebex;

import java.util.Collections;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartOp;

public class SmarCard {
	public static BaseSmartCard bsc = null;
	public static ECertificate certifikam = null;
	public static List<byte[]> allCerts = null;

	public static ECertificate main() {
		//Kart okuyucsun bilgileri alinir.
		
		try{
		String[] terminals = TerminalCek();
		    	if(terminals == null || terminals.length == 0) {
			        System.out.println("Kart takılı kart okuyucu bulunamadı");
		        return null;
		    	}
		    	// When several terminals are present, only the first one in the returned order is
		    	// used.
		    	String terminal = terminals[0];
		    	BaseSmartCard kart = OturumAc(terminal);
		    	if(kart == null) {
			        System.out.println("Kart oturumu açılamadı");
			        return null;
		    	}
		    	// Passing (true, false) means only a qualified certificate can be chosen.
		    	List<byte[]> certList = SertifikaCek(true, false, kart);
		    	certifikam = SertifikaSec(true, false, certList);
		    	return certifikam;
		    } catch(Exception e) {
		    	e.printStackTrace();
		    	return null;
		    }
	}
		    
    public static String[] TerminalCek() {
    	String[] terminals;
    	try {
    		terminals = SmartOp.getCardTerminals();
    		// An empty array is turned into null, so callers need only a null check.
    		if(terminals == null || terminals.length == 0) {
    			return null;
    		} else {
    			return terminals;
    		}
    	} catch(ESYAException e) {
    		e.printStackTrace();
    		return null;
    	}
    }
		    
    public static BaseSmartCard OturumAc(String terminal) throws Exception {
        Pair<Long, CardType> slotAndCardType =SmartOp.getSlotAndCardType(terminal);
        
        long slot = slotAndCardType.getObject1();
        CardType cardType = slotAndCardType.getObject2();
        
  
        // bsc is static, so every call replaces the card the class holds with the new one.
        bsc = new P11SmartCard(cardType);
        bsc.openSession(slot);

        Veriler.ParamSlotIDLONG = slot;
        Veriler.bsc = bsc;
        return bsc;
    }
    
    public static List<byte[]> SertifikaCek(boolean checkIsQualified, boolean checkBeingNonQualified, BaseSmartCard card) {
    	try {
			// A SmartCardException gives an empty list, not null.
			allCerts = card.getSignatureCertificates();
			return allCerts;
		} catch (SmartCardException e) {
			e.printStackTrace();
			allCerts = Collections.emptyList();
			return allCerts;
		}
    }
		    
    public static ECertificate SertifikaSec(boolean checkIsQualified, boolean checkBeingNonQualified, List<byte[]> aCerts) {
    	if(aCerts == null || aCerts.isEmpty()) {
    		System.out.println("Kartta sertifika bulunamadı");
    		return null;
    	}
    	ECertificate selected = null;
		    	
    	// Certificates are checked in card order and the first that passes wins; entries that
    	// cannot be decoded are skipped. With checkIsQualified true and the list [non-qualified,
    	// qualified], the second is chosen. If both flags are true, nothing can pass.
    	for(byte[] bs : aCerts) {
    		try {
				ECertificate cert = new ECertificate(bs);
				boolean ok = true;
				if(checkIsQualified && !cert.isQualifiedCertificate())
					ok = false;
				if(checkBeingNonQualified && cert.isQualifiedCertificate())
					ok = false;
				if(!ok)
					continue;
				selected = cert;
				break;
			} catch (ESYAException e) {
				e.printStackTrace();
				continue;
			}
    	}
		    	
    	if(selected == null) {
    		System.out.println("Filtreye uyan sertifika bulunamadı");
    		return null;
    	}
                // The static field and Veriler change only when a certificate is found. A null
                // result leaves any earlier choice in place.
                certifikam = selected;
                Veriler.sertifika = selected;
                Veriler.sertifikatext = selected.toString();
                

		return selected;
    }
		    
    /**
     * Picks a certificate only if none is held yet and the list has been read. After that, later
     * calls return the same certificate whatever flags they pass.
     */
    public ECertificate getSignatureCertificate(boolean checkIsQualified, boolean checkBeingNonQualified) {
    	if(certifikam == null && allCerts != null)
    		certifikam = SertifikaSec(checkIsQualified, checkBeingNonQualified, allCerts);
		return certifikam;
    }

}
