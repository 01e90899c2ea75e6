/*
 * Base checked exception that attaches an IFaultCode to the usual message and cause. Every
 * constructor sets the code, and those that take none use CommonFault.GENERAL_ERROR, so
 * getFaultCode is null only when a caller passes null.
 */
package com.mellano.hub.common.shared.exceptions;

public class HubException extends Exception {

    private static final long serialVersionUID = -3221125259624135888L;
    
    private IFaultCode faultCode;

    public HubException() {
        this(CommonFault.GENERAL_ERROR);
    }
    
    /**
     * No message reaches Exception here, so getMessage returns null.
     */
    public HubException(IFaultCode faultCode) {
        this.faultCode = faultCode;
    }

    public HubException(IFaultCode faultCode, String message) {
        super(message);
        this.faultCode = faultCode;
    }
    
    /**
     * Exception(cause) sets the message to cause.toString(), or to null when the cause is null.
     */
    public HubException(IFaultCode faultCode, Throwable cause) {
        super(cause);
        this.faultCode = faultCode;
    }
    
    public HubException(IFaultCode faultCode, String message, Throwable cause) {
        super(message, cause);
        this.faultCode = faultCode;
    }
    
    public HubException(String message, Throwable cause) {
        this(CommonFault.GENERAL_ERROR, message, cause);
    }
    
    public HubException(String message) {
        this(CommonFault.GENERAL_ERROR, message);
    }
    
    public HubException(Throwable cause) {
        this(CommonFault.GENERAL_ERROR, cause);
    }
    
    public IFaultCode getFaultCode() {
        return faultCode;
    }
    
}
