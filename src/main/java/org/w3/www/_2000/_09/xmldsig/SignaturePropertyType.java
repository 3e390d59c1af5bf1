/*
 * Declares public class SignaturePropertyType with no fields, constructors or methods.
 */
package org.w3.www._2000._09.xmldsig;

public class SignaturePropertyType {
}
