/*
 * Contract for sending a business request either to several nodes or to one, and getting a
 * BusinessResponse back.
 */
package com.mellano.hub.common.pmclusterclient.service;

import com.mellano.hub.common.pm.dto.BusinessResponse;
import com.mellano.hub.common.pm.dto.IBusinessRequest;

public interface IPolicyManagerClientService {

	/**
	 * pm multicast request
	 */
	public BusinessResponse invokeMultiNodeRequest(final IBusinessRequest request);

	/**
	 * pm single request
	 */
	public BusinessResponse invokeRequest(final IBusinessRequest request);

}
