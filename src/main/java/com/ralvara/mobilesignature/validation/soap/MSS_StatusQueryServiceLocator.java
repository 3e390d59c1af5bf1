/*
 * Holds one public static boolean, controlFlag, which stays false until some code sets it.
 */
package com.ralvara.mobilesignature.validation.soap;

public class MSS_StatusQueryServiceLocator {
	public static boolean controlFlag;
}
