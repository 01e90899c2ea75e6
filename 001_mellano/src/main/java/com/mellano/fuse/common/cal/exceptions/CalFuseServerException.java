package com.mellano.fuse.common.cal.exceptions;

import com.mellano.hub.common.apigateway.common.ApiGatewayFaultCode;
import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;
import com.mellano.hub.common.shared.utils.MessageManager;

import java.text.MessageFormat;

/**
 * The CalFuse server exception object.
 * 
 */
public class CalFuseServerException extends HubException
  {
    /** Serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param faultCode
     * @param message
     * @param cause
     */
    public CalFuseServerException(IFaultCode faultCode, String message, Throwable cause)
    {
      super(faultCode, message, cause);
    }

    /**
     * Constructor
     * 
     * @param faultCode
     * @param messageParams
     */
    public CalFuseServerException(IFaultCode faultCode, Object... messageParams){
        // The text comes from MessageManager under faultCode.getKey(), with messageParams passed
        // along.
        super(faultCode, MessageManager.getExceptionMessage(faultCode.getKey(), messageParams));
    }
    /**
     * @param message
     * @param messageParams
     */
    public CalFuseServerException(String message, Object... messageParams){
        // MessageFormat replaces {0}, {1} and so on with the parameters and treats single quotes
        // as escapes, e.g. "Event {0}" with 7 gives "Event 7".
        super(MessageFormat.format(message, messageParams));
      }

  /**
     * Constructor
     * 
     * @param faultCode
     * @param cause
     * @param messageParams
     */
    public CalFuseServerException(IFaultCode faultCode, Throwable cause, Object... messageParams){
        super(faultCode, MessageManager.getExceptionMessage(faultCode.getKey(), messageParams), cause);
    }

    /**
     * Constructor
     * 
     * @param faultCode
     * @param cause
     */
    public CalFuseServerException(IFaultCode faultCode, Throwable cause)
    {
      // Chosen over the varargs forms when exactly a fault code and a Throwable are passed.
      super(faultCode, cause);
    }

    /**
     * Constructor
     * 
     * @param faultCode
     */
    public CalFuseServerException(IFaultCode faultCode)
    {
      super(faultCode);
    }

    /**
     * Constructor
     * 
     * @param message
     * @param cause
     */
    public CalFuseServerException(String message, Throwable cause)
    {
      super(message, cause);
    }

    /**
     * Constructor
     * 
     * @param cause
     */
    public CalFuseServerException(Throwable cause)
    {
      super(ApiGatewayFaultCode.GeneralError, cause);
    }

    /** default constructor */
    public CalFuseServerException(){
        super(ApiGatewayFaultCode.GeneralError);
    }

    /** Constructor with an error message */
    public CalFuseServerException(String errorMessage){
        // A single String argument picks this overload rather than the MessageFormat one, so no
        // placeholder substitution happens and GeneralError is used.
        super(ApiGatewayFaultCode.GeneralError, errorMessage);
    }

    /** Constructor, wraps a HubException */
    public CalFuseServerException(HubException e)
    {
      // Keeps the wrapped exception's fault code and message and records that exception as the
      // cause.
      super(e.getFaultCode(), e.getMessage(), e);
    }
}
