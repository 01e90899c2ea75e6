/*
 * Catalog action that belongs either to a service or to a service collection. It carries a LOB,
 * tenant, environment, ActionInfo and a set of Parameters. New instances get a random UUID id. The
 * copy constructor keeps the source id and copies each parameter. Ordering is delegated entirely
 * to ActionInfo, so sorted collections of actions follow ActionInfo's comparison.
 */
package com.mellano.hub.common.catalog.dto;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Set;
import java.util.UUID;

public class Action implements Serializable, Comparable<Action>, CatalogDto {
	private static final long serialVersionUID = -3109041043490578684L;

	private String id;
	private LOB lob; 

	private String tenantId; 
	private String environment;

	private ActionInfo actionInfo;
	
	private Set<Parameter> parameters;
	
	private String serviceId;
	
	private String serviceCollectionId;
	

	/**
	 * Throws NullPointerException if either action's ActionInfo is null, which is the case after
	 * the no-argument constructor until setActionInfo runs.
	 */
	@Override
	public int compareTo(Action o) {
		return getActionInfo().compareTo(o.getActionInfo());
	}


	/**
	 * Each new Action gets a distinct random id until setId replaces it.
	 */
	public Action(){
		this.id = UUID.randomUUID().toString();
	}



	/**
	 * Create an Action under serviceId
	 * @param lob
	 * @param tenantId
	 * @param environment
	 * @param actionInfo
	 * @param parameters
	 * @param serviceId
	 */
	public Action(LOB lob, String tenantId, String environment,
			ActionInfo actionInfo, Set<Parameter> parameters,
			String serviceId) {
		// Passing true sends parentId into serviceId and leaves serviceCollectionId null.
		this(lob, tenantId, environment,actionInfo, parameters, serviceId, Boolean.valueOf(true));
		
	}
	
	/**
	 * If isOnService is set, parentId holds the serviceId, else it is the serviceCollectionId
	 * @param lob
	 * @param tenantId
	 * @param environment
	 * @param actionInfo
	 * @param parameters
	 * @param parentId
	 * @param isOnService
	 */
	public Action(LOB lob, String tenantId, String environment,
			ActionInfo actionInfo, Set<Parameter> parameters,
			String parentId, Boolean isOnService) {
		this.id = UUID.randomUUID().toString();
		this.lob = lob;
		this.tenantId = tenantId;
		setEnvironment(environment);
		this.actionInfo = actionInfo;
		// The caller's set is stored as given, not copied, so later changes to it are visible
		// here.
		this.parameters = parameters;
		// isOnService is unboxed here, so null throws NullPointerException. Exactly one of
		// serviceId and serviceCollectionId is set, and the other stays null.
		if (isOnService) {
			this.serviceId = parentId;
		} else 
			setServiceCollectionId(parentId);
		
	}



	/**
	 * The copy keeps the source's id, ActionInfo object and parent ids. Only the parameters are
	 * rebuilt, each through Parameter's copy constructor, so editing the copy's parameter set does
	 * not change the source's.
	 */
	public Action(Action action) {
		this.actionInfo = action.getActionInfo();
		this.environment = action.getEnvironment();
		this.id = action.getId();
		this.lob = action.getLob();
		// A new HashSet is created even when the source has none, so a copy never has a null
		// parameter set.
		this.parameters = Sets.newHashSet();
		
		if(action.getParameters() != null){
			for(Parameter parameter : action.getParameters()){
				this.parameters.add(new Parameter(parameter));
			}
		}
		
		this.serviceCollectionId = action.getServiceCollectionId();
		this.serviceId = action.getServiceId();
		this.tenantId = action.getTenantId();
		
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("[Action] Id: ")
		.append(getId())
		.append(", lob: ")
		.append(getLob())
		.append(", tenant id: ")
		.append(getTenantId())
		.append(", Env: ")
		.append(getEnvironment());
		// This guard covers only the name lookup; without it a null ActionInfo would throw
		// NullPointerException.
		if(actionInfo != null)
		s.append(", actionInfo name: ")
		.append(getActionInfo().getName());
		// No separator comes first, giving for example "[Action] Id: a1, lob: APP, tenant id: t1,
		// Env: e1, actionInfo name: pay[end of Action]".
		s.append("[end of Action]");
		
		return s.toString();
	}


	//////////////////////////// Getters and Setters /////////////////////////////////////////////////////

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public LOB getLob() {
		return lob;
	}

	@Override
	public void setLob(LOB lob) {
		this.lob = lob;
	}

	@Override
	public String getTenantId() {
		return tenantId;
	}

	@Override
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}


	
	public ActionInfo getActionInfo() {
		return actionInfo;
	}

	public void setActionInfo(ActionInfo actionInfo) {
		this.actionInfo = actionInfo;
	}

	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}





	/**
	 * @return the parameters
	 */
	public Set<Parameter> getParameters() {
		return parameters;
	}



	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters(Set<Parameter> parameters) {
		this.parameters = parameters;
	}



	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}



	public String getServiceId() {
		return serviceId;
	}



	@Override
	public void setEnvironment(String environment) {
		this.environment = environment;
	}



	@Override
	public String getEnvironment() {
		return environment;
	}



	public void setServiceCollectionId(String serviceCollectionId) {
		this.serviceCollectionId = serviceCollectionId;
	}



	public String getServiceCollectionId() {
		return serviceCollectionId;
	}





}
