/*
 * Serializable record describing one execution unit class: its class name, display name, domain,
 * description, action type, priority and the descriptions of its fields. The scalar properties are
 * plain getter and setter pairs. The field list is created empty and has no setter, so callers
 * fill it through the getter.
 */
package com.mellano.hub.utils.execunitsdescription.dto;

import com.mellano.hub.common.catalog.dto.LOB;
import com.mellano.hub.common.catalog.type.ActionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The description of one execution unit class, as its ExecutionUnitClassDescription states it.
 */
public class ExecutionUnitDescription implements Serializable {

	/**
	 * An explicit serialVersionUID keeps the stream version fixed, so adding or removing fields
	 * does not by itself make earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 3394729133606207742L;

	private String className;
	private String name;
	private LOB domain;
	private String description;
	private ActionType executionUnitType;
	/**
	 * An int, so it reads 0 when never set.
	 */
	private int priority;
	/**
	 * Starts as an empty list and can't be replaced, so getFields never returns null.
	 */
	private List<FieldDescription> fields = new ArrayList<FieldDescription>();

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public LOB getDomain() {
		return domain;
	}

	public void setDomain(LOB domain) {
		this.domain = domain;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ActionType getExecutionUnitType() {
		return executionUnitType;
	}

	public void setExecutionUnitType(ActionType executionUnitType) {
		this.executionUnitType = executionUnitType;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * The list itself, so the descriptor adds the fields to it.
	 */
	public List<FieldDescription> getFields() {
		return fields;
	}

}
