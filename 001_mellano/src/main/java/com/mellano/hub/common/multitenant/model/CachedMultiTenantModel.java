/*
 * Holds tenant models in memory by id, plus a reverse index from lowercased URL string to tenant
 * id, so a tenant can be found by id or by URL. Each map is locked on itself, and methods that
 * touch both always lock tenantModels before tenantModelsUris. setTenantModel replaces an entry,
 * moves its URL mappings and reports the change as a PropertyChangeEvent, or returns null when
 * nothing changed.
 */
package com.mellano.hub.common.multitenant.model;

import java.beans.PropertyChangeEvent;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The Class CachedMultiTenantModel.
 */
public class CachedMultiTenantModel implements MultiTenantModel {

	/** The tenant models. */
	private final Map<String, TenantModel> tenantModels = 
			new HashMap<String, TenantModel>();
	
	/** The tenant models uris. */
	private final Map<String, String> tenantModelsUris = 
			new HashMap<String, String>();

	/* (non-Javadoc)
	 * @see com.mellano.hub.common.multitenant.model.MultiTenantModel#getTenantModel(java.lang.String)
	 */
	@Override
	public TenantModel getTenantModel(String tenantModelId) {
		TenantModel tenantModel = null;
		synchronized (tenantModels) {
			tenantModel = tenantModels.get(tenantModelId);
		}
		return tenantModel;
	}
	
	/* (non-Javadoc)
	 * @see com.mellano.hub.common.multitenant.model.MultiTenantModel#getTenantModel(java.net.URI)
	 */
	@Override
	public TenantModel getTenantModel(final URI tenantUri) {
		TenantModel tenantModel = null;
		synchronized (tenantModels) {
			synchronized (tenantModelsUris) {
				// Keys are lowercased on both write and read, so URL matching ignores case;
				// tenantUri must be non-null, and an unmapped URL gives a null id.
				tenantModel = tenantModels.get(
						tenantModelsUris.get(
								tenantUri.toString().toLowerCase()));
			}
		}
		return tenantModel;
	}

	/* (non-Javadoc)
	 * @see com.mellano.hub.common.multitenant.model.MultiTenantModel#getAllTenantModels()
	 */
	@Override
	public Set<Map.Entry<String, TenantModel>> getAllTenantModels() {
		Set<Map.Entry<String, TenantModel>> entrySet;
		synchronized (tenantModels) {
			// Returns entries of a copy, so callers iterate without the lock and do not see later
			// changes.
			entrySet = new HashMap<String, TenantModel>(tenantModels).entrySet();
		}
		return entrySet;
	}
	
	/* (non-Javadoc)
	 * @see com.mellano.hub.common.multitenant.model.MultiTenantModel#setTenantModel(java.lang.String, com.mellano.hub.common.multitenant.model.TenantModel)
	 */
	@Override
	public PropertyChangeEvent setTenantModel(
			String tenantModelId, TenantModel tenantModel) {
		synchronized (tenantModels) {
			synchronized (tenantModelsUris) {
				TenantModel old = tenantModels.get(tenantModelId);
				// TenantModel as shown does not override equals, so this compares identity and
				// re-setting the same instance returns null; passing null stores a null value
				// under the id rather than removing the key.
				if ((tenantModel != null && !tenantModel.equals(old)) ||
						(tenantModel == null && old != null)) {
					tenantModels.put(tenantModelId, tenantModel);
					
					final List<URI> oldUris = null != old ? old.getUrls() : null;
					if (null != oldUris) {
						for (URI uri : oldUris) {
							final String key = uri.toString().toLowerCase();
							final String mapped = tenantModelsUris.get(key);
							// Only keys still pointing at this id are removed, so a URL since
							// claimed by another tenant keeps that tenant's mapping.
							if (Objects.equals(mapped, tenantModelId)) {
								tenantModelsUris.remove(key);
							}
						}
					}
					final List<URI> uris = null != tenantModel ? tenantModel.getUrls() : null;
					if (null != uris && 0 < uris.size()) {
						for (URI uri : uris) {
							// New mappings overwrite existing ones, so when two tenants list the
							// same URL the tenant set last wins.
							tenantModelsUris.put(uri.toString().toLowerCase(), tenantModelId);
						}
					}
					return new PropertyChangeEvent(this, tenantModelId, old, tenantModel);
				}
			}
		}
		return null; // nothing changed
	}

}
