/*
 * Checked exception for missing or rejected credentials, built on HubException so it carries a
 * fault code. The constructors that take no code default to CommonFault.INVALID_CREDENTIALS, code
 * FND-0004.
 */
package com.mellano.hub.common.shared.exceptions;

public class AuthenticationRequiredException extends HubException {

    private static final long serialVersionUID = 8959602707115449376L;

    public AuthenticationRequiredException() {
        super(CommonFault.INVALID_CREDENTIALS);
    }

    public AuthenticationRequiredException(String message) {
        super(CommonFault.INVALID_CREDENTIALS, message);
    }

    public AuthenticationRequiredException(Throwable cause) {
        super(CommonFault.INVALID_CREDENTIALS, cause);
    }

    public AuthenticationRequiredException(String message, Throwable cause) {
        super(CommonFault.INVALID_CREDENTIALS, message, cause);
    }

    /**
     * The overloads that take an IFaultCode replace the default code but keep this exception type,
     * so handlers that catch this class still match.
     */
    public AuthenticationRequiredException(IFaultCode faultCode, String message, Throwable cause) {
        super(faultCode, message, cause);
    }

    public AuthenticationRequiredException(IFaultCode faultCode, String message) {
        super(faultCode, message);
    }

    public AuthenticationRequiredException(IFaultCode faultCode, Throwable cause) {
        super(faultCode, cause);
    }

    public AuthenticationRequiredException(IFaultCode faultCode) {
        super(faultCode);
    }
}
