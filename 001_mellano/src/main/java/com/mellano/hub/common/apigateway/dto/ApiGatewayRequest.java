/*
 * Contract every gateway request meets: it supplies a command key.
 */
package com.mellano.hub.common.apigateway.dto;

public interface ApiGatewayRequest {

	public String getKey();

}
