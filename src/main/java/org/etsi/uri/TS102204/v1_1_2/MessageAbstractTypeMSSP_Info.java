/*
 * Declares public class MessageAbstractTypeMSSP_Info with no fields, constructors or methods.
 */
package org.etsi.uri.TS102204.v1_1_2;

public class MessageAbstractTypeMSSP_Info {
}
