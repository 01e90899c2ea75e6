package com.mellano.hub.common.multitenant.factory;

import com.mellano.hub.common.multitenant.model.MultiTenantModel;
import com.mellano.hub.common.multitenant.model.TenantModel;

import java.io.InputStream;
import java.util.Map;

/**
 * 
 * that interface builds the model according to the data
 *
 */
public interface MultiTenantModelFactory {
	   /**
     * Creates the multi tenant model instance 
     */
    public abstract MultiTenantModel getInstance();
    

    /**
     * clean up
     */
	public void destroy();

	/**
	 * build the model according to the file, finds the defined tenants
	 */
	public Map<String, TenantModel> loadTenantModels(InputStream inputStream) throws Exception;

}
