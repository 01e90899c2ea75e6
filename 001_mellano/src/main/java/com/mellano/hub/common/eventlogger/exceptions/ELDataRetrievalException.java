/*
 * Signals a data retrieval failure. A single String resolves to the (IFaultCode, String) overload
 * and stays raw, while the (ELFaultCode, Object...) constructor lets callers pick any code and get
 * a key-prefixed, parameter-formatted message.
 */
package com.mellano.hub.common.eventlogger.exceptions;

public class ELDataRetrievalException extends ELException {
	
	private static final long serialVersionUID = -4049979417767865883L;

	public ELDataRetrievalException()
	{
		super();
	}

	public ELDataRetrievalException(String message)
	{
		super(ELFaultCode.DataRetrievalError, message);
	}
	
	public ELDataRetrievalException(Throwable cause) {
		super(ELFaultCode.DataRetrievalError, cause);
	}

	public ELDataRetrievalException(ELFaultCode errorCode,	Object... messageParams) {
		super(errorCode, messageParams);
	}
}
