package com.mellano.hub.common.multitenant.config;

import com.mellano.hub.common.multitenant.MultiTenantRuntimeException;
import com.mellano.hub.common.multitenant.factory.MultiTenantModelFactory;
import com.mellano.hub.common.multitenant.model.TenantModel;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

/**
 * This is an abstract base class for retrieving File based multitenant configuration
 * The class will set the file name and set the model factory, the model factory
 * should know how to read the data from the InputStream
 * 
 *
 */
public abstract class FileMultiTenantConfiguration extends MultiTenantConfiguration {
	
	private static final Logger logger = LoggerService.getLogger(FileMultiTenantConfiguration.class);
	private String fileName;

	public FileMultiTenantConfiguration() {
	}

	/**
	 * Runs init() at the end, so the file is resolved, the first load is done and polling is
	 * started during construction. The no-argument constructor leaves all of that to the caller.
	 */
	public FileMultiTenantConfiguration(String fileName, long period, MultiTenantModelFactory multiTenantModelFactory) {
		this.setFileName(fileName); 
		this.setPeriod(period);
		this.setMultiTenantModelFactory(multiTenantModelFactory);
		init();
	}

	
	/**
	 * Loads the tenant model in the factory
	 * 
	 * @param fileInputStream
	 */
	protected void loadTenantModels(InputStream fileInputStream) {

		try {
			
			MultiTenantModelFactory factory = this.getMultiTenantModelFactory();
			if (null == factory) {
				logger.error("Cannot load tenants. MultiTenantModelFactory has not been set");
				// This exception is itself caught below, logged again and replaced by the generic
				// one.
				throw new MultiTenantRuntimeException("Cannot load tenants. MultiTenantModelFactory has not been set");
			}
			Map<String,TenantModel> models = factory.loadTenantModels(fileInputStream);
			this.setAllTenantModels(models);
			
		} catch (FileNotFoundException e) {
			// Reached only when the factory's loader throws FileNotFoundException.
			logger.error("Cannot load tenants. File not found: {0}", fileName);
			throw new MultiTenantRuntimeException("Cannot load tenants. File not found: " + fileName);
		}catch (Exception e) {
			logger.error("Cannot load tenants. {0}", e.getMessage());
			throw new MultiTenantRuntimeException("Cannot load tenants.");
		}
		
	}
	
	private void setAllTenantModels(Map<String,TenantModel> tenantModels) {
		// Each entry is set on its own, so listeners may get one event per entry. This loop
		// removes no tenant that is missing from the map.
		for (Map.Entry<String, TenantModel> entry : tenantModels.entrySet()) {
			this.setTenantModel(entry.getKey(), entry.getValue());
		}
	}
	
	/**
	 * Checks repeatedly if the tenant model was changed
	 */
	@Override
	protected abstract void checkForTenantModelChanges();
	
	/**
	 * Name of the file to load
	 * 
	 * @param fileName
	 */
	public void setFileName(String fileName) {
		// Must be set before init(), which resolves it.
		this.fileName = fileName;
	}
	
	/**
	 * Return the name of the file to load
	 * 
	 * @return
	 */
	public String getFileName() {
		return this.fileName;
	}
	
}
