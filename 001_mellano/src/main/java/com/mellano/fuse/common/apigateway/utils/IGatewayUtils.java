/*
 * Contract for gateway helpers. Its methods validate a session id, or log in with a social-network
 * access token, each through a caller-supplied invocation context factory and each returning a
 * ValidateSessionIdResponse. It also looks up a Solr URL and two string-to-string reference maps.
 */
package com.mellano.fuse.common.apigateway.utils;

import com.mellano.fuse.common.apigateway.request.ValidateSessionIdRequest;
import com.mellano.fuse.common.apigateway.response.ValidateSessionIdResponse;
import com.mellano.hub.common.apigateway.apicall.IInvocationContextFactory;
import com.mellano.hub.common.apigateway.common.ApiGatewayException;

import java.util.Map;

public interface IGatewayUtils {

	public ValidateSessionIdResponse validateSessionId(
			ValidateSessionIdRequest request,
			IInvocationContextFactory apiInvocationContextFactory)
			throws ApiGatewayException;

	public ValidateSessionIdResponse loginSocialNetworks(String accessToken,
			IInvocationContextFactory apiInvocationContextFactory)
			throws ApiGatewayException;

	public String getSolrURL();
	
	public Map<String, String> getAccessTokenReferenceData();
	
	public Map<String, String> getReferenceData();
	
}
