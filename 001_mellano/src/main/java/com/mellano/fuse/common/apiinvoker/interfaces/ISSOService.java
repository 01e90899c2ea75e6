package com.mellano.fuse.common.apiinvoker.interfaces;

import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerException;
import com.mellano.fuse.common.apiinvoker.dto.sso.request.SSOInfoRequest;
import com.mellano.fuse.common.apiinvoker.dto.sso.response.SSOInfoResponse;
import com.mellano.fuse.common.apiinvoker.dto.sso.response.SSOTokenRequest;
import com.mellano.fuse.common.apiinvoker.dto.sso.response.SSOTokenResponse;

/**
 * Tokens from getSSOToken are checked later with validateSSO. Both calls report failure as
 * ApiInvokerException.
 */
public interface ISSOService {
	
	/**
	 * The validateSSO method is used to validate a given Single
	 * Sign-On token. The service will return an outcome that indicates
	 * whether the credential was verified successfully or not.
	 * 
	 * @param req
	 * @return SSOInfoResponse
	 * @throws ApiInvokerException
	 */
	public SSOInfoResponse validateSSO(final SSOInfoRequest req)
			throws ApiInvokerException;

	/**
	 * The getSSOToken method is used to generate a Single Sign-On token for the
	 * user. The returned SSO token can later be checked using the validateSSO
	 * method.
	 * 
	 * @param req
	 * @return SSOTokenResponse
	 * @throws ApiInvokerException
	 */
	public SSOTokenResponse getSSOToken(final SSOTokenRequest req)
			throws ApiInvokerException;

}
