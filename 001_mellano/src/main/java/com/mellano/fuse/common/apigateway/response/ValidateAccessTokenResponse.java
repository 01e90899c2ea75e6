/*
 * Gateway response for access-token validation that carries a credential list and an internal user
 * id, both null until set.
 */
package com.mellano.fuse.common.apigateway.response;

import com.mellano.fuse.common.apigateway.dto.Credential;
import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

import java.util.List;

/**
 * ValidateAccessToken-specific response
 *
 */
public class ValidateAccessTokenResponse extends ApiGatewayResponse {
	private List<Credential> credentials;
	private String userIdInternal;

	/**
	 * Returns the stored list itself, so changes made by a caller show up in this response.
	 */
	public List<Credential> getCredentials() {
		return credentials;
	}

	public void setCredentials(List<Credential> credentials) {
		this.credentials = credentials;
	}

	public String getUserIdInternal() {
		return userIdInternal;
	}

	public void setUserIdInternal(String userIdInternal) {
		this.userIdInternal = userIdInternal;
	}

	/**
	 * Prints only these two fields and leaves out the inherited status and error.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ValidateAccessTokenResponse [credentials=");
		builder.append(credentials);
		builder.append(", userIdInternal=");
		builder.append(userIdInternal);
		builder.append("]");
		return builder.toString();
	}
	
	
	
}
