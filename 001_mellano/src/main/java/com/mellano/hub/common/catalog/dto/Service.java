/*
 * Catalog service within a service collection, holding its ServiceInfo and its set of Actions,
 * with LOB, tenant and environment. New instances get a random UUID id. The copy constructor keeps
 * that id, shares the ServiceInfo and copies each Action, which in turn copies its parameters.
 * toString summarises the service without listing its actions.
 */
package com.mellano.hub.common.catalog.dto;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Set;
import java.util.UUID;

public class Service implements Serializable, CatalogDto {
	private static final long serialVersionUID = -3845830392224880621L;

	private String id;
	
	private LOB lob; 
	
	private String tenantId;
	
	private String environment;

	private ServiceInfo serviceInfo;
	
	private String serviceCollectionId;
	
	
	/**
	 * The constructor and setter store the caller's set by reference, so outside changes show
	 * through.
	 */
	private Set<Action> actions;
	

	
	public Service(){
		this.id = UUID.randomUUID().toString();
	}
	
	public Service(LOB lob, String tenantId, String environment, ServiceInfo serviceInfo,
			String serviceCollectionId, Set<Action> actions) {
		this.id = UUID.randomUUID().toString();
		this.lob = lob;
		this.tenantId = tenantId;
		this.environment = environment;
		this.serviceInfo = serviceInfo;
		setServiceCollectionId(serviceCollectionId);
		this.actions = actions;
	}
	
	
	/**
	 * Changing the copy's actions or their parameters leaves the source untouched. Both objects
	 * still point at the same ServiceInfo, so editing it through either one affects both.
	 */
	public Service(Service service) {
		this.actions = Sets.newHashSet();
		
		// When the source has no actions, the copy gets an empty set rather than null.
		if(service.getActions() != null)
			for(Action action : service.getActions()){
				this.actions.add(new Action(action));
			}
		
		this.environment = service.getEnvironment();
		this.id = service.getId();
		this.lob = service.getLob();
		this.serviceCollectionId = service.getServiceCollectionId();
		this.serviceInfo = service.getServiceInfo();
		this.tenantId = service.getTenantId();
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("[Service] Id: ")
		.append(getId())
		.append(", lob: ")
		.append(getLob())
		.append(", tenant id: ")
		.append(getTenantId())
		.append(", Env: ")
		.append(getEnvironment());
		// Only the ServiceInfo id is printed. Without this guard, a Service built with the
		// no-argument constructor would throw NullPointerException here.
		if (serviceInfo != null) {
			s.append(", serviceInfo id: ")
			.append(getServiceInfo().getId());
		}
		return s.toString();
	}

	

///////////////////////////////////////Getters and Setters /////////////////////////////////////////////////////////
	public ServiceInfo getServiceInfo() {
		return serviceInfo;
	}

	public void setServiceInfo(ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}
	
	@Override
	public String getId() {
		return id;
	}
	
	@Override
	public void setId(String id) {
		this.id = id;
	}
	
	public Set<Action> getActions() {
		return actions;
	}

	public void setActions(Set<Action> actions) {
		this.actions = actions;
	}
	
	@Override
	public String getTenantId() {
		return tenantId;
	}

	@Override
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public void setLob(LOB lob) {
		this.lob = lob;
	}

	@Override
	public LOB getLob() {
		return lob;
	}

	public void setServiceCollectionId(String serviceCollectionId) {
		this.serviceCollectionId = serviceCollectionId;
	}

	public String getServiceCollectionId() {
		return serviceCollectionId;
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
