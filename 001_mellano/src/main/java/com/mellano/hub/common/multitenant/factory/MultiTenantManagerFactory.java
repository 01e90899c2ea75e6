package com.mellano.hub.common.multitenant.factory;

import com.mellano.hub.common.multitenant.MultiTenantManager;
import com.mellano.hub.common.multitenant.config.MultiTenantFilterConfiguration;

/**
 * 
 * that interface is a factory that build -
 * 1. the MultiTenantManager
 * ( 2. the model factory
 * 3. the configuration)
 * 
 *
 */
public interface MultiTenantManagerFactory {

	 /**
     * inits the factory
     */
	public void init(MultiTenantFilterConfiguration configuration);

    
    /**
     * returns the manager
     */
	public MultiTenantManager getInstance();

    /**
     * clean up
     */
	public void destroy();


}
