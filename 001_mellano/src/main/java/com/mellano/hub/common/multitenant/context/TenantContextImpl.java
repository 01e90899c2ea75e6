/*
 * A mutable TenantContext whose setters exist only on this class, so code that holds the interface
 * can only read. Each getter returns what its setter stored and null before that. The fields are
 * plain, with no locking or copying. Fill them in before passing the instance to
 * TenantContextHolder.setContext, which makes it visible to later reads on that thread.
 */
package com.mellano.hub.common.multitenant.context;

import com.mellano.hub.common.multitenant.formalize.TenantParamFormalizer;
import com.mellano.hub.common.multitenant.model.ConsumerDetailsModel;
import com.mellano.hub.common.multitenant.model.MerchantDetailsModel;
import com.mellano.hub.common.multitenant.model.MultiTenantModel;
import com.mellano.hub.common.multitenant.model.TenantModel;

import java.net.URI;

/**
 * The Class TenantContextImpl.
 */
public class TenantContextImpl implements TenantContext {

	/**
	 * Stays null when no tenant was resolved, which is what getTenantModel reports to callers.
	 */
	private TenantModel tenantModel;

	private MultiTenantModel multiTenantModel;

	/**
	 * The URL the tenant was resolved from, stored as given.
	 */
	private URI currentUrl;

	private TenantParamFormalizer paramFormalizer;

	private ConsumerDetailsModel consumerDetailsModel;

	private MerchantDetailsModel merchantDetailsModel;

	@Override
	public TenantModel getTenantModel() {
		return tenantModel;
	}

	public void setTenantModel(TenantModel tenantModel) {
		this.tenantModel = tenantModel;
	}

	@Override
	public MultiTenantModel getMultiTenantModel() {
		return multiTenantModel;
	}

	public void setMultiTenantModel(MultiTenantModel multiTenantModel) {
		this.multiTenantModel = multiTenantModel;
	}

	@Override
	public URI getCurrentUrl() {
		return currentUrl;
	}

	public void setCurrentUrl(URI currentUrl) {
		this.currentUrl = currentUrl;
	}

	@Override
	public TenantParamFormalizer getParamFormalizer() {
		return paramFormalizer;
	}

	public void setParamFormalizer(TenantParamFormalizer paramFormalizer) {
		this.paramFormalizer = paramFormalizer;
	}

	@Override
	public ConsumerDetailsModel getConsumerDetailsModel() {
		return consumerDetailsModel;
	}

	public void setConsumerDetailsModel(ConsumerDetailsModel consumerDetailsModel) {
		this.consumerDetailsModel = consumerDetailsModel;
	}

	@Override
	public MerchantDetailsModel getMerchantDetailsModel() {
		return merchantDetailsModel;
	}

	public void setMerchantDetailsModel(MerchantDetailsModel merchantDetailsModel) {
		this.merchantDetailsModel = merchantDetailsModel;
	}

}
