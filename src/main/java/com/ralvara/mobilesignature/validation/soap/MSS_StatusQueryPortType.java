/*
 * Declares a java.rmi.Remote interface whose one method maps an MSS_StatusReqType to an
 * MSS_StatusRespType and may throw RemoteException.
 */
package com.ralvara.mobilesignature.validation.soap;

import java.rmi.RemoteException;

import org.etsi.uri.TS102204.v1_1_2.MSS_StatusReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusRespType;

public interface MSS_StatusQueryPortType extends java.rmi.Remote {
	MSS_StatusRespType MSS_StatusQuery(MSS_StatusReqType MSS_StatusReq) throws RemoteException;
}
