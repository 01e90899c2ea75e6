/*
 * A status event holding the created tenant's name, which only the one-argument constructor sets.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Records the creation of a tenant.
 */
public class CreateTenantEvent extends StatusEvent {

	private static final long serialVersionUID = -2675330420813436413L;

	private String tenantName;

	public CreateTenantEvent() {
	}

	public CreateTenantEvent(String tenantName) {
		this.tenantName = tenantName;
	}
}
