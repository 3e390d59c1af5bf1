/*
 * Loads the signing library's license from lisans.xml, which sits in the folder held in
 * Veriler.dosyayolu, and prints the path once it loads. A missing file or a library error is
 * printed as a stack trace and nothing else happens.
 */
package welmebex;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.util.LicenseUtil;

public class LisansHelper {

	public static void main(String args[])
	{
		try {
                        String currentDirectory = Veriler.dosyayolu;
                         // Only a name containing "Windows" gets a backslash separator. "Mac" and
                         // every other name open the same forward-slash path.
                         if(frm1.isletim.contains("Windows"))
                    {            
                          LicenseUtil.setLicenseXml(new FileInputStream(currentDirectory+"\\lisans.xml")); 
                    }
                else if(frm1.isletim.contains("Mac"))
                    {
                       LicenseUtil.setLicenseXml(new FileInputStream(currentDirectory+"/lisans.xml")); 
                    }
                    else
                    {
                       LicenseUtil.setLicenseXml(new FileInputStream(currentDirectory+"/lisans.xml")); 
                    }
                        
		
			System.out.println("Lisans Yuklendi : "+currentDirectory+"//lisans.xml");
		} catch (FileNotFoundException | ESYAException e) {
			
			e.printStackTrace();
		}
	}
	
}
