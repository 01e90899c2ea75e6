/*
 * Checked exception for a resource that does not exist, built on HubException. The constructors
 * without a fault code use CommonFault.NOT_FOUND, code FND-0006.
 */
package com.mellano.hub.common.shared.exceptions;

public class ResourceNotFoundException extends HubException {

    private static final long serialVersionUID = 3613391442391834110L;
    
    public ResourceNotFoundException() {
        super(CommonFault.NOT_FOUND);
    }

    public ResourceNotFoundException(String message) {
        super(CommonFault.NOT_FOUND, message);
    }

    public ResourceNotFoundException(Throwable cause) {
        super(CommonFault.NOT_FOUND, cause);
    }

    public ResourceNotFoundException(String message, Throwable cause) {
        super(CommonFault.NOT_FOUND, message, cause);
    }

    /**
     * The IFaultCode overloads swap in the caller's code but keep this type, so handlers written
     * for this class still match whatever code is carried.
     */
    public ResourceNotFoundException(IFaultCode faultCode, String message, Throwable cause) {
        super(faultCode, message, cause);
    }

    public ResourceNotFoundException(IFaultCode faultCode, String message) {
        super(faultCode, message);
    }

    public ResourceNotFoundException(IFaultCode faultCode, Throwable cause) {
        super(faultCode, cause);
    }

    public ResourceNotFoundException(IFaultCode faultCode) {
        super(faultCode);
    }
}
