package com.mellano.hub.common.multitenant.context;

import com.mellano.hub.common.multitenant.formalize.TenantParamFormalizer;
import com.mellano.hub.common.multitenant.model.ConsumerDetailsModel;
import com.mellano.hub.common.multitenant.model.MerchantDetailsModel;
import com.mellano.hub.common.multitenant.model.MultiTenantModel;
import com.mellano.hub.common.multitenant.model.TenantModel;

import java.net.URI;

/**
 * The Interface TenantContext which holds the tenant resolved for the current request.
 */
public interface TenantContext {

	/**
	 * @return the resolved tenant model, or null when no tenant was resolved
	 */
	public TenantModel getTenantModel();

	/**
	 * @return the model of all the tenants
	 */
	public MultiTenantModel getMultiTenantModel();

	/**
	 * @return the url the tenant was resolved by
	 */
	public URI getCurrentUrl();

	/**
	 * @return the tenant param formalizer
	 */
	public TenantParamFormalizer getParamFormalizer();

	/**
	 * @return the consumer details model
	 */
	public ConsumerDetailsModel getConsumerDetailsModel();

	/**
	 * @return the merchant details model
	 */
	public MerchantDetailsModel getMerchantDetailsModel();

}
