/*
 * Contract for managing users of a calling service. Each of its four operations takes a request
 * object and returns a String. Each can throw the same three exceptions for constraint violations,
 * illegal arguments and HTTP client errors.
 */
package com.mellano.fuse.common.apiinvoker.interfaces;

import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerConstraintViolation;
import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerHttpClientErrorException;
import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerIllegalArgumentException;
import com.mellano.fuse.common.apiinvoker.dto.call.request.ChangeCallingServicesUserPasswordRequest;
import com.mellano.fuse.common.apiinvoker.dto.call.request.CreateCallingServicesUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.call.request.DeleteCallingServicesUserRequest;

public interface ICallingService {
	
	/**
	 * Callers of any method here must be ready for all three declared exceptions, since every
	 * method declares the same set.
	 */
	String createUser(final CreateCallingServicesUserRequest req)
			throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	String deleteUser(final DeleteCallingServicesUserRequest req)
			 throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	String changeUserPassword(final ChangeCallingServicesUserPasswordRequest req)
			 throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	String getLoginToken(final ChangeCallingServicesUserPasswordRequest req)
			 throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;

}
