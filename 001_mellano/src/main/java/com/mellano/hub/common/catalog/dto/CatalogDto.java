/*
 * Shared accessors for id, tenant, LOB and environment, implemented here by Action, Service and
 * ServiceInfo.
 */
package com.mellano.hub.common.catalog.dto;

public interface CatalogDto {

	public String getTenantId();

	public void setTenantId(String tenantId);

	public LOB getLob();

	public void setLob(LOB lob);

	public String getId();

	public void setId(String id);
	
	public String getEnvironment();

	public void setEnvironment(String environment);

}
