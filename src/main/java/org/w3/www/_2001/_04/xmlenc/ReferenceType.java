/*
 * Declares public class ReferenceType in the xmlenc package, with no members.
 */
package org.w3.www._2001._04.xmlenc;

public class ReferenceType {
}
