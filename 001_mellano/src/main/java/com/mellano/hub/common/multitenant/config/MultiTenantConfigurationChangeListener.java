package com.mellano.hub.common.multitenant.config;

import com.mellano.hub.common.multitenant.factory.MultiTenantModelFactory;
import com.mellano.hub.common.multitenant.model.TenantModel;
import com.mellano.hub.common.shared.patterns.ConfigurationChangeListener;

/**
 * init() loads at once and starts polling, so the factory and any source settings must be in place
 * before it is called.
 */
public interface MultiTenantConfigurationChangeListener extends ConfigurationChangeListener {

	/**
	 * Initializes the configuration and runs the change check on a timer.
	 * Make sure all data was set before this method is called
	 * 
	 */
	public abstract void init();
	
	/**
	 * Sets the model to the factory where we want information saved and retrieved.
	 * 
	 * @param multiTenantModelFactory
	 */
	public abstract void setMultiTenantModelFactory(MultiTenantModelFactory multiTenantModelFactory);

	/**
	 * Return the multi tenant model factory implementer
	 * assigned to this configurator
	 * 
	 * @return
	 */
	public MultiTenantModelFactory getMultiTenantModelFactory();
	
	/**
	 * sets the tenant model for multi tenant instance identified by tenantModelId.
	 * 
	 * @param tenantModelId
	 * @param tenantModel
	 */
	public abstract void setTenantModel(String tenantModelId, TenantModel tenantModel);

}
