/*
 * Checked exception for denied access, built on HubException. The constructors without a fault
 * code use CommonFault.NOT_AUTHORIZED, code FND-0005.
 */
package com.mellano.hub.common.shared.exceptions;

public class UnauthorizedAccessException extends HubException {

    private static final long serialVersionUID = -4170208276990366161L;

    public UnauthorizedAccessException() {
        super(CommonFault.NOT_AUTHORIZED);
    }

    public UnauthorizedAccessException(String message) {
        super(CommonFault.NOT_AUTHORIZED, message);
    }

    /**
     * When only a cause is passed, the message equals the cause's toString.
     */
    public UnauthorizedAccessException(Throwable cause) {
        super(CommonFault.NOT_AUTHORIZED, cause);
    }

    public UnauthorizedAccessException(String message, Throwable cause) {
        super(CommonFault.NOT_AUTHORIZED, message, cause);
    }

    /**
     * Overloads that take an IFaultCode carry the caller's code instead but keep this exception
     * type, so existing catch blocks still match.
     */
    public UnauthorizedAccessException(IFaultCode faultCode, String message, Throwable cause) {
        super(faultCode, message, cause);
    }

    public UnauthorizedAccessException(IFaultCode faultCode, String message) {
        super(faultCode, message);
    }

    public UnauthorizedAccessException(IFaultCode faultCode, Throwable cause) {
        super(faultCode, cause);
    }

    public UnauthorizedAccessException(IFaultCode faultCode) {
        super(faultCode);
    }
}
