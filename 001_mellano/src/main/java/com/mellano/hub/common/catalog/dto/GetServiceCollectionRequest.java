/*
 * Serializable query for a service collection, scoped by LOB, tenant and environment. One
 * constructor selects by a tag map and the other by collection id. The collection name can only be
 * set through its setter. Nothing here checks that any selection criterion is set or that only one
 * is.
 */
package com.mellano.hub.common.catalog.dto;

import java.io.Serializable;
import java.util.Map;

public class GetServiceCollectionRequest implements Serializable {
	
	private static final long serialVersionUID = 3742463308112700982L;

	private String serviceCollectionId;
	
	private LOB lob; 

	private String tenantId;

	private String environment;

	private String serviceCollectionName;
	
	/**
	 * Maps tag name to tag value. It is stored by reference and may be null.
	 */
	private Map<String,String> tags; // tag name to value

	public GetServiceCollectionRequest() {
		super();
	}

	/**
	 * Tag-based lookup; serviceCollectionId and serviceCollectionName stay null.
	 */
	public GetServiceCollectionRequest(LOB lob, String tenantId,
			String environment, Map<String, String> tags) {
		super();
		this.lob = lob;
		this.tenantId = tenantId;
		this.tags = tags;
		setEnvironment(environment);
	}

	/**
	 * Id-based lookup; tags and serviceCollectionName stay null.
	 */
	public GetServiceCollectionRequest(LOB lob, String tenantId, String environment,
			String serviceCollectionId) {
		super();
		this.serviceCollectionId = serviceCollectionId;
		this.lob = lob;
		this.tenantId = tenantId;
		setEnvironment(environment);
	}

	@Override
	public String toString() {
		// Prints all six fields. Null fields print as "null", and the tag map uses the map's own
		// toString.
		StringBuilder builder = new StringBuilder();
		builder.append("GetServiceCollectionRequest [serviceCollectionId=");
		builder.append(serviceCollectionId);
		builder.append(", lob=");
		builder.append(lob);
		builder.append(", tenantId=");
		builder.append(tenantId);
		builder.append(", environment=");
		builder.append(environment);
		builder.append(", serviceCollectionName=");
		builder.append(serviceCollectionName);
		builder.append(", tags=");
		builder.append(tags);
		builder.append("]");
		return builder.toString();
	}
	
	public void setLob(LOB lob) {
		this.lob = lob;
	}

	public LOB getLob() {
		return lob;
	}

	public String getServiceCollectionId() {
		return serviceCollectionId;
	}

	public void setServiceCollectionId(String serviceCollectionId) {
		this.serviceCollectionId = serviceCollectionId;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getServiceCollectionName() {
		return serviceCollectionName;
	}

	public void setServiceCollectionName(String serviceCollectionName) {
		this.serviceCollectionName = serviceCollectionName;
	}


	public Map<String,String> getTags() {
		return tags;
	}

	public void setTags(Map<String,String> tags) {
		this.tags = tags;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public String getEnvironment() {
		return environment;
	}


}
