/*
 * Signals a failed single-event insert under SingleInsertFail. The String constructor keeps its
 * text unformatted because it resolves to the (IFaultCode, String) overload.
 */
package com.mellano.hub.common.eventlogger.exceptions;

public class ELSingleInsertException extends ELException
{	
	private static final long serialVersionUID = 4879956854510155459L;

	public ELSingleInsertException()
	{
		super();
	}
	
	public ELSingleInsertException(String events)
	{
		super(ELFaultCode.SingleInsertFail, events);
	}
	
	public ELSingleInsertException(Throwable cause) {
		super(ELFaultCode.SingleInsertFail, cause);
	}
}
