package com.mellano.hub.common.multitenant.formalize;

import com.mellano.hub.common.multitenant.model.ConsumerDetailsModel;
import com.mellano.hub.common.multitenant.model.MerchantDetailsModel;

import javax.servlet.http.HttpServletRequest;

/**
 * The Interface TenantParamFormalizer.
 */
public interface TenantParamFormalizer {

	/**
	 * Gets the consumer details model.
	 * 
	 * @param request
	 *		the request
	 * @return the consumer details model
	 */
	public ConsumerDetailsModel getConsumerDetailsModel(
			final HttpServletRequest request);
	
	/**
	 * Gets the merchant details model.
	 * 
	 * @param request
	 *		the request
	 * @return the merchant details model
	 */
	public MerchantDetailsModel getMerchantDetailsModel(
			final HttpServletRequest request);
	

}
