/*
 * Wraps user-management failures in a HubException subclass tied to a fault code. Constructors
 * given only a UMFaultCode build their message from its key, e.g. "UMFaultCode.UserNotFound".
 * Those given only a message or a cause fall back to GeneralError, except the message-and-cause
 * form, which passes no code.
 */
package com.mellano.fuse.common.um.exceptions;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;
import com.mellano.hub.common.shared.utils.MessageManager;

/**
 * Wrapper Exception of UMFaultCode.
 */
public class UMException extends HubException
{
	
	private static final long serialVersionUID = -3059890850217298771L;
	
	public UMException(){
		super(UMFaultCode.GeneralError);
	}

	/**
	 * Constructor.
	 * 
	 * @param faultCode - Enum of UMFaultCode 
	 * @param messageParams - parameters of the exception message
	 */
	public UMException(UMFaultCode faultCode, Object... messageParams)
	{
		super(faultCode, MessageManager.getExceptionMessage(faultCode.getKey(), messageParams));
	}
	
	/**
	 * A call with just a code resolves here rather than to the varargs form, and the message is
	 * looked up by key with no parameters.
	 */
	public UMException(UMFaultCode faultCode)
	{
		super(faultCode, MessageManager.getExceptionMessage(faultCode.getKey()));
	}
	
	public UMException(IFaultCode faultCode, String message, Throwable cause ){
	    super( faultCode, message, cause);
	}	
	
        public UMException(UMFaultCode faultCode, Throwable cause){
            super(faultCode, cause);
        }

        public UMException(String message, Throwable cause){
          super(message, cause);
        }

        public UMException(String message){
            super(UMFaultCode.GeneralError, message);
        }
        
        public UMException(Throwable cause){
            super(UMFaultCode.GeneralError, cause);
        }
        
        /**
         * Keeps the wrapped exception's fault code and message and chains it as the cause.
         */
        public UMException(HubException exception) {
            super(exception.getFaultCode(),exception.getMessage(), exception);
        }
        
}
