/*
 * Always raised with RemoteApplicationFailure (AGW-9012). Its fixed text passes through the
 * varargs constructor as a message parameter.
 */
package com.mellano.hub.common.apigateway.common;

public class SocialNetworkInvalidResponseException extends ApiGatewayException {
    private static final long serialVersionUID = 1686236543496743458L;

    public SocialNetworkInvalidResponseException() {
        super(ApiGatewayFaultCode.RemoteApplicationFailure, "Invalid response from the Social Networ Service");
    }
}
