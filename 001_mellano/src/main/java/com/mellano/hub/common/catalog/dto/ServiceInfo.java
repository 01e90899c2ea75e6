/*
 * Serializable descriptive record for a service: LOB, tenant, environment, name, description,
 * service provider id, a ServiceDefinition and an implementation id. It implements CatalogDto. New
 * instances get a random UUID id that setId can replace. It has no copy constructor, and Service's
 * copy constructor shares a single ServiceInfo between the copy and the source.
 */
package com.mellano.hub.common.catalog.dto;

import java.io.Serializable;
import java.util.UUID;

public class ServiceInfo implements Serializable, CatalogDto {
	private static final long serialVersionUID = 1163188051781254853L;

	private String id;
	
	private LOB lob; 
	
	private String environment;

	private String tenantId; 

	private String name;
	
	private String description;

	private String serviceProviderId;
	
	/**
	 * Held by reference; within this class only its name is read, in toString.
	 */
	private ServiceDefinition serviceDefinition;
	
	/**
	 * Set only through the constructor or setter, and not printed by toString.
	 */
	private String implementationId;
	
	/**
	 * Only the id is set; every other field stays null.
	 */
	public ServiceInfo(){
		this.id = UUID.randomUUID().toString();
	}
	
	public ServiceInfo(LOB lob, String tenantId, String environment, String name,
			String description, String serviceProviderId, ServiceDefinition serviceDefinition, String implementationId) {
		// Calls Object's constructor and has no effect on the fields.
		super();
		this.id = UUID.randomUUID().toString();
		this.lob = lob;
		this.tenantId = tenantId;
		this.environment = environment;
		this.name = name;
		this.description = description;
		this.serviceProviderId = serviceProviderId;
		this.serviceDefinition = serviceDefinition;
		this.implementationId = implementationId;
	}



	
	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Prints everything except implementationId. For example: "[ServiceInfo] Id: s1, lob: APP,
		// tenant id: t1, name: maps, description: d, env: e1, serviceProviderId: p1,
		// serviceDefinition name: def".
		StringBuilder s = new StringBuilder("[ServiceInfo] Id: ")
		.append(getId())
		.append(", lob: ")
		.append(getLob())
		.append(", tenant id: ")
		.append(getTenantId())
		.append(", name: ")
		.append(getName())
		.append(", description: ")
		.append(getDescription())
		.append(", env: ")
		.append(getEnvironment())
		.append(", serviceProviderId: ")
		.append(getServiceProviderId());
		// Without this check, a null ServiceDefinition would make getName throw
		// NullPointerException.
		if(serviceDefinition != null) {
			s.append(", serviceDefinition name: ")
			.append(getServiceDefinition().getName());
		}
		
		return s.toString();
	}
	
	@Override
	public String getTenantId() {
		return tenantId;
	}

	@Override
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getServiceProviderId() {
		return serviceProviderId;
	}
	public void setServiceProviderId(String serviceProviderId) {
		this.serviceProviderId = serviceProviderId;
	}

	public ServiceDefinition getServiceDefinition() {
		return serviceDefinition;
	}

	public void setServiceDefinition(ServiceDefinition serviceDefinition) {
		this.serviceDefinition = serviceDefinition;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public void setImplementationId(String implementationId) {
		this.implementationId = implementationId;
	}

	public String getImplementationId() {
		return implementationId;
	}

	@Override
	public void setLob(LOB lob) {
		this.lob = lob;
	}

	@Override
	public LOB getLob() {
		return lob;
	}

	@Override
	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	@Override
	public String getEnvironment() {
		return environment;
	}

	
}
