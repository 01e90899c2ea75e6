/*
 * Single-method facade that takes an IBusinessRequest and returns a BusinessResponse.
 */
package com.mellano.hub.common.pmnodemanagement.services;

import com.mellano.hub.common.pm.dto.BusinessResponse;
import com.mellano.hub.common.pm.dto.IBusinessRequest;

public interface IPolicyManagerFacade {
	
	BusinessResponse handleRequest(IBusinessRequest businessRequest);
}
