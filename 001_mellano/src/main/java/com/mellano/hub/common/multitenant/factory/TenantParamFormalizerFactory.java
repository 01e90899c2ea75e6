/*
 * Looks up a TenantParamFormalizer per tenant id in a map supplied through
 * setTenantParamFormalizerMap(), which must be called before getTenantImpl(); an unknown tenant
 * yields null plus a debug log entry rather than an error.
 */
package com.mellano.hub.common.multitenant.factory;

import com.mellano.hub.common.multitenant.formalize.TenantParamFormalizer;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.Map;

public class TenantParamFormalizerFactory {
	private static final Logger logger = LoggerService.getLogger(TenantParamFormalizerFactory.class);
	
	/**
	 * Supplied from outside through the setter, which keeps the given reference; this class never
	 * fills the map.
	 */
	private Map<String, TenantParamFormalizer> tenantParamFormalizerMap;
	

	/**
     * returns the TenantParamFormalizer associated with the given tenant, or null if none
     */
    public TenantParamFormalizer getTenantImpl(String tenantId) {
    	TenantParamFormalizer tenantParamFormalizerImpl = tenantParamFormalizerMap.get(tenantId);
    	if (null == tenantParamFormalizerImpl) {
    		logger.debug("No TenantParamFormalizer found for tenant {0}", tenantId);
    	}
    	
    	return tenantParamFormalizerImpl;
    }
	
	public void setTenantParamFormalizerMap(Map<String, TenantParamFormalizer> tenantParamFormalizerMap) {
		this.tenantParamFormalizerMap = tenantParamFormalizerMap;
	}


}
