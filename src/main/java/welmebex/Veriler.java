package welmebex;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;

/**
 * State shared by Method, Webmethod, SignHelper and SmarCard.
 */
public class Veriler {

	public static String Versiyon = "10";
	public static String Veriler_versiyondurum = "";
	public static String Hata_karti = "0";
	public static int gecikme = 10000;

	public static String dosyayolu = "";
	public static String TcNosu = "";
	public static String oturum = "";

	public static String Kodu = "";
	public static String PinKodu = "";
	public static String hatalipin = "0";

	public static String adi = "";
	public static String soyadi = "";
	public static String tarihi = "";

	public static int recete = 0;
	public static int egitim = 0;
	public static int muayene = 0;
	public static int silinen = 0;

	public static long ParamSlotIDLONG;
	public static BaseSmartCard bsc;
	public static ECertificate sertifika;
	public static String sertifikatext = "";

	/**
	 * label 1 is the current operation, 2 the status and 3 the version; "yesil" is green and
	 * "kirmizi" red. Called from background threads, so the label is set on the event thread.
	 */
	public static void LabelTextChange(String text, int label, String renk)
	{
		JLabel lbl = label == 1 ? frm1.lblYaplanIlem : label == 2 ? frm1.lblDurum : frm1.lblVersiyon;
		Color color = renk.equals("kirmizi") ? Color.RED : renk.equals("yesil") ? new Color(0, 128, 0) : Color.BLACK;
		SwingUtilities.invokeLater(() -> {
			lbl.setText(text);
			lbl.setForeground(color);
		});
	}
}
