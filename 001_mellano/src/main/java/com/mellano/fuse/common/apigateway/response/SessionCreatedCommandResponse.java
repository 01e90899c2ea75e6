package com.mellano.fuse.common.apigateway.response;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

/**
 * SessionCreatedCommand-specific Response.
 * All methods/fields are defined in super-class
 *
 */
public class SessionCreatedCommandResponse extends ApiGatewayResponse {
	
}
