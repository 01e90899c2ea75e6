/*
 * Checked exception for invalid input, built on HubException. The constructors that take no
 * explicit fault code use CommonFault.BAD_REQUEST, code FND-0003.
 */
package com.mellano.hub.common.shared.exceptions;

public class BadRequestException extends HubException {

    private static final long serialVersionUID = 4819395117882817343L;

    public BadRequestException() {
        super(CommonFault.BAD_REQUEST);
    }

    public BadRequestException(String message) {
        super(CommonFault.BAD_REQUEST, message);
    }

    public BadRequestException(Throwable cause) {
        super(CommonFault.BAD_REQUEST, cause);
    }

    public BadRequestException(String message, Throwable cause) {
        super(CommonFault.BAD_REQUEST, message, cause);
    }

    /**
     * Passing an IFaultCode replaces that default code but keeps this exception type, so catch
     * blocks written for it still match.
     */
    public BadRequestException(IFaultCode faultCode, String message, Throwable cause) {
        super(faultCode, message, cause);
    }

    public BadRequestException(IFaultCode faultCode, String message) {
        super(faultCode, message);
    }

    public BadRequestException(IFaultCode faultCode, Throwable cause) {
        super(faultCode, cause);
    }

    public BadRequestException(IFaultCode faultCode) {
        super(faultCode);
    }
}
