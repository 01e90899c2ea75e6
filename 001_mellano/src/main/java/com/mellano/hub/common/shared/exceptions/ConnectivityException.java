/*
 * Checked exception for failed connections, built on HubException. The constructors without a
 * fault code use CommonFault.CONNECTIVITY_ERROR, code FND-0002. The IFaultCode overloads carry the
 * caller's code instead and keep this type for catch blocks.
 */
package com.mellano.hub.common.shared.exceptions;

public class ConnectivityException extends HubException {

    private static final long serialVersionUID = 3508574455224645226L;

    public ConnectivityException() {
        super(CommonFault.CONNECTIVITY_ERROR);
    }

    public ConnectivityException(String message) {
        super(CommonFault.CONNECTIVITY_ERROR, message);
    }

    /**
     * When only a cause is passed, getMessage returns the cause's toString, as
     * Throwable(Throwable) sets it.
     */
    public ConnectivityException(Throwable cause) {
        super(CommonFault.CONNECTIVITY_ERROR, cause);
    }

    public ConnectivityException(String message, Throwable cause) {
        super(CommonFault.CONNECTIVITY_ERROR, message, cause);
    }

    public ConnectivityException(IFaultCode faultCode, String message, Throwable cause) {
        super(faultCode, message, cause);
    }

    public ConnectivityException(IFaultCode faultCode, String message) {
        super(faultCode, message);
    }

    public ConnectivityException(IFaultCode faultCode, Throwable cause) {
        super(faultCode,  cause);
    }

    public ConnectivityException(IFaultCode faultCode) {
        super(faultCode);
    }
}
