/*
 * Adds no fields or methods to ApiGatewayResponse; only the subtype marks what it answers.
 */
package com.mellano.fuse.common.apigateway.response;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

/**
 * ValidateSessionId-specific response
 *
 */
public class ValidateSessionIdResponse extends ApiGatewayResponse {

	private static final long serialVersionUID = 1L;
}
