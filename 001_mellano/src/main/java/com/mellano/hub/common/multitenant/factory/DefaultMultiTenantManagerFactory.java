/*
 * Builds one MultiTenantManager lazily from the MultiTenantFilterConfiguration handed to init().
 * getInstance() creates the model factory first, then a configuration that is given that model
 * factory and initialised, and only then a manager that receives both. The model factory and
 * configuration classes can be named in the filter configuration and are then loaded through the
 * thread's context class loader; otherwise XmlMultiTenantModelFactory and
 * LocalFileMultiTenantConfiguration are used. init() must run before the first getInstance() call,
 * and destroy() passes cleanup to the manager if one was built.
 */
package com.mellano.hub.common.multitenant.factory;

import com.mellano.hub.common.multitenant.MultiTenantManager;
import com.mellano.hub.common.multitenant.MultiTenantRuntimeException;
import com.mellano.hub.common.multitenant.config.FileMultiTenantConfiguration;
import com.mellano.hub.common.multitenant.config.LocalFileMultiTenantConfiguration;
import com.mellano.hub.common.multitenant.config.MultiTenantConfiguration;
import com.mellano.hub.common.multitenant.config.MultiTenantFilterConfiguration;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

/**
 * 
 * this class builds the manager and initiate it
 * 
 *
 */
public class DefaultMultiTenantManagerFactory implements MultiTenantManagerFactory {
	private static final Logger logger = LoggerService.getLogger(DefaultMultiTenantManagerFactory.class);
	
	/**
	 * Set only by init(); newManager, newModelFactory and newConfiguration all read it, so calling
	 * getInstance() before init() ends in a NullPointerException.
	 */
	private MultiTenantFilterConfiguration configuration;
	/**
	 * Volatile so that the unlocked check in getInstance() never sees a manager reference before
	 * its setters have run in another thread.
	 */
	protected volatile MultiTenantManager manager;

	/**
	 * returns the manager, creating it in a 
	 * double locking way
	 */
	public MultiTenantManager getInstance() {
		// Fast path: once a manager exists, callers return without taking the lock.
		if (null == manager) {
			synchronized (this) {
				// Checked again under the lock because a second thread may have built the manager
				// while this one waited.
				if (null == manager) {
					// The model factory must exist first because newConfiguration() hands it to
					// the configuration before calling init() on it.
					MultiTenantModelFactory modelFactory = newModelFactory();
					
					MultiTenantConfiguration config = newConfiguration(modelFactory);

					MultiTenantManager newInstance = newManager();
					
					newInstance.setModelFactory(modelFactory);
					newInstance.setConfiguration(config);
					// Published only after both setters ran, so other threads never get a manager
					// without its model factory and configuration.
					manager = newInstance;
				}
			}
		}

		return manager;
	}

	
	protected MultiTenantManager newManager() {
		return new MultiTenantManager(configuration.getConsiderSlashesNum(), configuration.getResolveByHostFirst());
	}


	protected MultiTenantModelFactory newModelFactory() {
		String modelFactoryClassName = configuration.getModelFactoryClassName();
		try {
			// No class name configured means the default XML model factory; its constructor loads
			// the schema, and a failure there is wrapped below as well.
			if (null == modelFactoryClassName) {
				return new XmlMultiTenantModelFactory();
			} else {
				logger.info("{0} value for modelFactoryClassName - create the factory", modelFactoryClassName);
				Class<?> factoryClass = Thread.currentThread().getContextClassLoader().loadClass(modelFactoryClassName);
				// The named class needs a public no-argument constructor; a class that does not
				// implement MultiTenantModelFactory fails at the cast with a ClassCastException,
				// which the catch below also wraps.
				return (MultiTenantModelFactory) factoryClass.newInstance();
			}
		} catch (Exception e) {
			logger.error("Exception while loading MultiTenantModelFactory class: {0} - {1}", modelFactoryClassName , e.getMessage());
			throw new MultiTenantRuntimeException("Exception while loading MultiTenantModelFactory class", e);
		}
	}


	/**
	 * With no listener class configured, a LocalFileMultiTenantConfiguration is built; either way
	 * init() is called here. A custom class gets a file name only if it is a
	 * FileMultiTenantConfiguration.
	 */
	protected MultiTenantConfiguration newConfiguration(MultiTenantModelFactory multiTenantModelFactory) {
		
		// Set Configuration file and reload check period
		String configurationListenerClassName = configuration.getConfigurationListenerClassName();
		
		if (null == configurationListenerClassName) {
			FileMultiTenantConfiguration conf = new LocalFileMultiTenantConfiguration();
			String configFilePath = configuration.getConfigFilePath();
			conf.setFileName(configFilePath);
			// Both branches copy the reload check period, and both call init() only after the
			// model factory is set.
			conf.setPeriod(configuration.getReloadCheckPeriodMillis());
			conf.setMultiTenantModelFactory(multiTenantModelFactory);
			conf.init();
			return conf;
		}			
		else {
			try {
				logger.info("{0} value for configurationListenerClassName - create the factory", configurationListenerClassName);
				Class<?> factoryClass = Thread.currentThread().getContextClassLoader().loadClass(configurationListenerClassName);
				MultiTenantConfiguration config = (MultiTenantConfiguration) factoryClass.newInstance();
				config.setPeriod(configuration.getReloadCheckPeriodMillis());
				// A custom class that is not a FileMultiTenantConfiguration gets no file name and
				// must find its data some other way.
				if (config instanceof FileMultiTenantConfiguration) {
					String configFilePath = configuration.getConfigFilePath();
					((FileMultiTenantConfiguration) config).setFileName(configFilePath);
				}
				config.setMultiTenantModelFactory(multiTenantModelFactory);
				config.init();
				return config;
			} catch (Exception e) {
				logger.error("Exception while loading MultiTenantConfiguration class: {0} - {1}", configurationListenerClassName , e.getMessage());
				throw new MultiTenantRuntimeException("Exception while loading MultiTenantConfiguration class", e);
			}
		}
	}
	
    /**
     * inits the factory
     */
	public void init(MultiTenantFilterConfiguration configuration) {
		// Only stores the configuration; nothing is created until the first getInstance() call.
		this.configuration = configuration;
	}


	/**
	 * clean up
	 */
	public void destroy() {
		// Does nothing when getInstance() was never called.
		if (null != manager) {
			manager.destroy();
		}
	}	


}
