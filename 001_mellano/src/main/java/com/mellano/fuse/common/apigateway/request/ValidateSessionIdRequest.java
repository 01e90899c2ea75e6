/*
 * Gateway request that carries no data of its own; getKey returns one fixed string, so every
 * instance behaves the same when sent.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

/**
 * Request keyed VALIDATE_SESSION_ID, taken by IGatewayUtils.validateSessionId.
 */
public class ValidateSessionIdRequest implements ApiGatewayRequest, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public String getKey() {
		return "VALIDATE_SESSION_ID";
	}
}
