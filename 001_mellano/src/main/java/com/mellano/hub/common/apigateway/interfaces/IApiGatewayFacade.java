/*
 * Entry point that runs a gateway request and reports which request class belongs to each command
 * key. A caller can use the map to turn a key into a request type before calling invokeApiCall.
 */
package com.mellano.hub.common.apigateway.interfaces;

import com.mellano.hub.common.apigateway.common.ApiGatewayException;
import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;
import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

import java.util.Map;

public interface IApiGatewayFacade {

	public ApiGatewayResponse invokeApiCall(ApiGatewayRequest request) throws ApiGatewayException;
	
	/**
	 * Each entry maps a key, as returned by getKey(), to the request class that handles it.
	 */
	public Map<String, Class<? extends ApiGatewayRequest>> getCommandKeyToRequestTypeMap();
}
