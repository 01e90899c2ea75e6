/*
 * Signals an out-of-context error under fault code OutOfContextError.
 */
package com.mellano.hub.common.eventlogger.exceptions;

public class ELOutOfContextException extends ELException
{	
	private static final long serialVersionUID = -3736385570526641438L;

	public ELOutOfContextException()
	{
		super();
	}
	
	public ELOutOfContextException(String fieldName)
	{
		// Wrapping the name in an Object array selects the varargs overload; a bare String would
		// resolve to the (IFaultCode, String) constructor and skip message formatting.
		super(ELFaultCode.OutOfContextError, new Object[] {fieldName});
	}
	
	public ELOutOfContextException(Throwable cause) {
		super(ELFaultCode.OutOfContextError, cause);
	}
}
