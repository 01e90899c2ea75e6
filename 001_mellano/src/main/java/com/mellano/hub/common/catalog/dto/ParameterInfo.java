/*
 * Serializable description of one parameter: name, text description, expected Java type, default
 * value, restriction set and the id of the ActionInfo it belongs to. New instances get a random
 * UUID id. Unlike Service or Action, it has no tenant or environment and does not implement
 * CatalogDto.
 */
package com.mellano.hub.common.catalog.dto;

import java.io.Serializable;
import java.util.Set;
import java.util.UUID;

public class ParameterInfo implements Serializable {


	private static final long serialVersionUID = -7926460092505885769L;
	
	private String id;

	private LOB lob;

	private String name;

	private String description;

	/**
	 * This is a raw Class giving the expected type. defaultValue is still held as a String
	 * whatever this type is.
	 */
	private Class type;

	private String defaultValue;
	
	private String actionInfoId;
	
	/**
	 * Stored by reference from the constructor or setter; it may be null.
	 */
	private Set<Validation> restrictions;
	
	public ParameterInfo(){
		this.id = UUID.randomUUID().toString();
	}
	
	public ParameterInfo(LOB lob, String name, String description,
			Class type, String defaultValue, Set<Validation> restrictions, String actionInfoId) {
		this.id = UUID.randomUUID().toString();
		this.lob = lob;
		this.name = name;
		this.description = description;
		this.type = type;
		this.defaultValue = defaultValue;
		// These setters only assign, so using them here has the same effect as direct assignment.
		setActionInfoId(actionInfoId);
		setRestrictions(restrictions);
		
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Class getType() {
		return type;
	}

	public void setType(Class type) {
		this.type = type;
	}

	public Set<Validation> getRestrictions() {
		return restrictions;
	}

	public void setRestrictions(Set<Validation> restrictions) {
		this.restrictions = restrictions;
	}

	@Override
	public String toString() {
		// Description, type, default value and restrictions are left out. For example, it prints
		// "[Parameter Info] Id: p1, lob: APP, name: amount, action info id: ai1".
		StringBuilder s = new StringBuilder("[Parameter Info] Id: ")
		.append(getId())
		.append(", lob: ")
		.append(getLob())
		.append(", name: ")
		.append(getName())
		.append(", action info id: ")
		.append(getActionInfoId());
		
		return s.toString();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public void setLob(LOB lob) {
		this.lob = lob;
	}

	public LOB getLob() {
		return lob;
	}

	public void setActionInfoId(String actionInfoId) {
		this.actionInfoId = actionInfoId;
	}

	public String getActionInfoId() {
		return actionInfoId;
	}
	


}
