package com.mellano.hub.common.multitenant.config;

/**
 * Bean retrieving configuration for MultiTenantFilter.
 * The configuration consists of:
 * - MultiTenantManagerFactory implementer class name
 * - MultiTenantModelFactory implementer class name
 * - MultiTenantConfiguration implementer class name
 * - MultiTenantModel configuration file path
 * - MultiTenantModel configuration reloading check period milliseconds
 * - number of first slashes to consider when resolving Tenant by URL
 * - whether to start resolving tenant by host or by url
 * 
 *
 */
public class MultiTenantFilterConfiguration {

	/**
	 * Implementer classes are named as strings.
	 */
	private String managerFactoryClassName,modelFactoryClassName, configurationListenerClassName;

	private String configFilePath;

	/**
	 * 86400000 ms is 24 * 60 * 60 * 1000, one day between change checks.
	 */
	private long reloadCheckPeriodMillis = 86400000L; // day
	
	private int considerSlashesNum = 0; // cut no slashes
	/**
	 * By default the Host header is tried before the URL.
	 */
	private boolean resolveByHostFirst = true; // try to resolve by host first


	public void setManagerFactoryClassName(String managerFactoryClassName) {
		this.managerFactoryClassName = managerFactoryClassName;
	}
	public String getManagerFactoryClassName() {
		return managerFactoryClassName;
	}

	public void setModelFactoryClassName(String modelFactoryClassName) {
		this.modelFactoryClassName = modelFactoryClassName;
	}
	public String getModelFactoryClassName() {
		return modelFactoryClassName;
	}

	public void setConfigurationListenerClassName(String configurationListenerClassName) {
		this.configurationListenerClassName = configurationListenerClassName;
	}
	public String getConfigurationListenerClassName() {
		return configurationListenerClassName;
	}

	public void setConfigFilePath(String configFilePath) {
		this.configFilePath = configFilePath;
	}
	public String getConfigFilePath() {
		return configFilePath;
	}

	public void setReloadCheckPeriodMillis(long reloadCheckPeriodMillis) {
		this.reloadCheckPeriodMillis = reloadCheckPeriodMillis;
	}
	public long getReloadCheckPeriodMillis() {
		return reloadCheckPeriodMillis;
	}
	
	public void setConsiderSlashesNum(int considerSlashesNum) {
		this.considerSlashesNum = considerSlashesNum;
	}
	public int getConsiderSlashesNum() {
		return considerSlashesNum;
	}
	
	public void setResolveByHostFirst(boolean resolveByHostFirst) {
		this.resolveByHostFirst = resolveByHostFirst;
	}
	public boolean getResolveByHostFirst() {
		return resolveByHostFirst;
	}

}
