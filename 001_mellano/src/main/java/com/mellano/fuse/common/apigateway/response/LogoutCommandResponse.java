package com.mellano.fuse.common.apigateway.response;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

/**
 * Logout-specific Response. 
 * All methods/functions are existing in super class,
 *
 */
public class LogoutCommandResponse extends ApiGatewayResponse {
	
}
