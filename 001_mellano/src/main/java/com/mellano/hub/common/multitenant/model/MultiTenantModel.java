package com.mellano.hub.common.multitenant.model;

import java.beans.PropertyChangeEvent;
import java.net.URI;
import java.util.Map;
import java.util.Set;

/**
 * The Interface MultiTenantModel, which provide access methods for
 * tenants models.
 */
public interface MultiTenantModel {

	/**
	 * Get the Tenant Model.
	 * 
	 * @param tenantModelId
	 *	the tenant id
	 * @return the Tenant Model
	 */
	public TenantModel getTenantModel(String tenantModelId);

	/**
	 * Get the Tenant Model.
	 * 
	 * @param uri
	 *		the tenant uri
	 * @return the Tenant Model
	 */
	public TenantModel getTenantModel(URI uri);

	/**
	 * Get all tenant models entry set.
	 * 
	 * @return the entry set
	 */
	public Set<Map.Entry<String, TenantModel>> getAllTenantModels();

	/**
	 * Set tenant model.
	 * 
	 * @param tenantModelId
	 *		the tenant model id
	 * @param tenantModel
	 *		the tenant model
	 * @return the property event or null
	 */
	public PropertyChangeEvent setTenantModel(String tenantModelId,
			TenantModel tenantModel);
}
