package com.mellano.fuse.common.apigateway.response;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

/**
 * LocationCommand-specific Response.
 * All methods/fields are defined in super-class
 *
 */
public class LocationCommandResponse extends ApiGatewayResponse {
	
}
