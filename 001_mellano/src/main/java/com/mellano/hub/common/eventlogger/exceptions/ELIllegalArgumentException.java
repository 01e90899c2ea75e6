/*
 * Signals an illegal argument value. The two-argument constructor passes the field name and the
 * value as message parameters through the varargs overload, so the message gets the key prefix.
 */
package com.mellano.hub.common.eventlogger.exceptions;

public class ELIllegalArgumentException extends ELException
{
	private static final long serialVersionUID = 1L;
	
	public ELIllegalArgumentException()
	{
		super();
	}
	
	public ELIllegalArgumentException(String fieldName, Object value)
	{
		super(ELFaultCode.IllegalArgumentValue, fieldName, value);
	}
	
	public ELIllegalArgumentException(Throwable cause)
	{
		super(ELFaultCode.IllegalArgumentValue, cause);
	}
}
