/*
 * Base of the event logger exceptions, where every constructor forwards to HubException and only
 * the (ELFaultCode, Object...) form builds its own message text.
 */
package com.mellano.hub.common.eventlogger.exceptions;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;
import com.mellano.hub.common.shared.utils.MessageManager;

public abstract class ELException extends HubException {

	private static final long serialVersionUID = 7882115056857057095L;

	public ELException() {
		super();
	}
	
	public ELException(IFaultCode faultCode) {
		super(faultCode);
	}	
	
	/**
	 * The message is the fault key, a colon and a space, then whatever
	 * MessageManager.getExceptionMessage returns for that key and the parameters; for
	 * IllegalArgumentValue it starts "ELFaultCode.IllegalArgumentValue: ". Java picks this varargs
	 * form only when no fixed-arity overload fits, so a lone String argument lands in the
	 * (IFaultCode, String) constructor instead.
	 */
	public ELException(ELFaultCode errorCode, Object... messageParams) {
		super(errorCode, errorCode.getKey() + ": " + MessageManager.getExceptionMessage(errorCode.getKey(), messageParams));		
	}

	public ELException(IFaultCode faultCode, String message, Throwable cause) {
		super(faultCode, message, cause);		
	}

	public ELException(IFaultCode faultCode, String message) {
		super(faultCode, message);
	}

	public ELException(IFaultCode faultCode, Throwable cause) {
		super(faultCode, cause);
	}

	public ELException(String message, Throwable cause) {
		super(message, cause);
	}

	public ELException(String message) {
		super(message);
	}

	public ELException(Throwable cause) {
		super(cause);
	}
}
