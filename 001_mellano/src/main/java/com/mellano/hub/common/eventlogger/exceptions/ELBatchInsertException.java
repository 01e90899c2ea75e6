/*
 * Signals a failed batch insert under fault code BatchInsertFail. The String constructor resolves
 * to ELException's (IFaultCode, String) overload, so its text is used as given.
 */
package com.mellano.hub.common.eventlogger.exceptions;

public class ELBatchInsertException extends ELException
{	
	private static final long serialVersionUID = 1L;
	
	public ELBatchInsertException()
	{
		super();
	}
	
	public ELBatchInsertException(String event)
	{
		super(ELFaultCode.BatchInsertFail, event);
	}
	
	public ELBatchInsertException(Throwable cause) {
		super(ELFaultCode.BatchInsertFail, cause);
	}
}
