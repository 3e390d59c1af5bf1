/*
 * Declares a java.rmi.Remote interface with one method that takes an MSS_SignatureReqType, returns
 * an MSS_SignatureRespType and may throw RemoteException.
 */
package com.ralvara.mobilesignature.validation.soap;

import java.rmi.RemoteException;

import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;

public interface MSS_SignaturePortType extends java.rmi.Remote {
	MSS_SignatureRespType MSS_Signature(MSS_SignatureReqType MSS_SignatureReq) throws RemoteException;
}
