/*
 * Carries one business request as a mutable, serializable bean: a data map plus domain, key and
 * operation category strings, set by the constructor or setters and read through the
 * IBusinessRequest getters.
 */
package com.mellano.hub.common.pm.dto;

import java.io.Serializable;
import java.util.Map;

public class HubBusinessRequest implements IBusinessRequest, Serializable {

	private static final long serialVersionUID = -60316694220070251L;

	private Map<String, Object> data;
	private String domain;
	private String key;
	private String operCategory;

	/**
	 * The map is kept by reference, so later changes made by the caller show through getData.
	 */
	public HubBusinessRequest(Map<String, Object> data, String domain, String key, String operCategory) {
		this.data = data;
		this.domain = domain;
		this.key = key;
		this.operCategory = operCategory;
	}

	public void setData(Map<String, Object> data) {
		this.data = data;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setOperCategory(String operCategory) {
		this.operCategory = operCategory;
	}

	@Override
	public Map<String, Object> getData() {
		return data;
	}

	@Override
	public String getDomain() {
		return domain;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public String getOperCategory() {
		return operCategory;
	}

	/**
	 * Returns the same field as getKey, so setKey changes both values.
	 */
	@Override
	public String getReferenceDataKey() {
		return key;
	}

	/**
	 * Always false, so this class only ever describes a single-node request.
	 */
	@Override
	public boolean isMultiNodeRequest() {
		return false;
	}

}
