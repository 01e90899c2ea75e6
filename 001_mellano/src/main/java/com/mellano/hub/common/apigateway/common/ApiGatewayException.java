/*
 * Gateway exception built on HubException. Each constructor picks a fault code and a message, and
 * the constructors that get no fault code use GeneralError.
 */
package com.mellano.hub.common.apigateway.common;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;
import com.mellano.hub.common.shared.utils.MessageManager;

public class ApiGatewayException extends HubException {

    private static final long serialVersionUID = -5901243165844434217L;

    public ApiGatewayException(IFaultCode faultCode, String message, Throwable cause) {
        super(faultCode, message, cause);
    }

    /**
     * Builds the message from the fault code's key plus the parameters. For GeneralError the key
     * is "ApiGatewayFaultCode.GeneralError".
     */
    public ApiGatewayException(ApiGatewayFaultCode faultCode, Object... messageParams) {
        super(faultCode, MessageManager.getExceptionMessage(faultCode.getKey(), messageParams));
    }

    public ApiGatewayException(IFaultCode faultCode, Throwable cause) {
        super(faultCode, cause);
    }

    public ApiGatewayException(IFaultCode faultCode) {
        super(faultCode);
    }

    public ApiGatewayException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With no fault code given, GeneralError (AGW-9001) is used, as it also is in the next two
     * constructors.
     */
    public ApiGatewayException(Throwable cause) {
        super(ApiGatewayFaultCode.GeneralError, cause);
    }

    public ApiGatewayException() {
        super(ApiGatewayFaultCode.GeneralError);
    }

    public ApiGatewayException(String errorMessage){
        super(ApiGatewayFaultCode.GeneralError, errorMessage);
    }

	/**
	 * Wraps another HubException and keeps its fault code and message, with the original exception
	 * as the cause.
	 */
	public ApiGatewayException(HubException e) {
		 super(e.getFaultCode(), e.getMessage(), e);
	}
}
