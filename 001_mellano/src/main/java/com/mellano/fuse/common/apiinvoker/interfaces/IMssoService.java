package com.mellano.fuse.common.apiinvoker.interfaces;

import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerException;
import com.mellano.fuse.common.apiinvoker.dto.msso.request.ReqAuthTokenRequest;
import com.mellano.fuse.common.apiinvoker.dto.msso.request.ValidateAccessTokenRequest;
import com.mellano.fuse.common.apiinvoker.dto.msso.response.AccessTokenValidationResponse;
import com.mellano.fuse.common.apiinvoker.dto.msso.response.AuthReqResponse;

/**
 * Token operations for the Msso service: reqAuthToken issues a request token and
 * validateAccessToken checks an access token. Both report failure as ApiInvokerException rather
 * than the split exception types used by other services.
 */
public interface IMssoService {
	
	/**
	 * 
	 * The ReqAuthToken will be used to generate a request token in order to let
	 * the server know the request from a specific requester.
	 * 
	 * @param req - ReqAuthTokenRequest
	 * @return AuthReqResponse
	 * @throws ApiInvokerException
	 */
	public AuthReqResponse reqAuthToken(final ReqAuthTokenRequest req)
			throws ApiInvokerException;

	/**
	 * Validates the access token given in the request.
	 * 
	 * @param req - ValidateAccessTokenRequest
	 * @return AccessTokenValidationResponse
	 * @throws ApiInvokerException
	 */
	public AccessTokenValidationResponse validateAccessToken(
			final ValidateAccessTokenRequest req) throws ApiInvokerException;

}
