/*
 * Declares public class Header with no fields, constructors or methods.
 */
package org.w3.www._2003._05.soap_envelope;

public class Header {
}
