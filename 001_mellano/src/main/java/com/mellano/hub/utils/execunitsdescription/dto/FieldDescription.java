/*
 * Serializable record describing one field of an execution unit: its name, description, default
 * value, whether it may be null, lower and upper bounds, maximum text length and value type. The
 * accessors store and return values unchanged. Nothing here checks that the minimum lies below the
 * maximum or that the default falls between them.
 */
package com.mellano.hub.utils.execunitsdescription.dto;

import java.io.Serializable;

/**
 * The description of one field of an execution unit, as its ExecutionUnitFieldDescription states it.
 */
public class FieldDescription implements Serializable {

	private static final long serialVersionUID = -2893518810917453277L;

	private String name;
	private String description;
	private String defaultValue;
	private boolean nullable;
	/**
	 * Bounds are strings whatever the value type, so nothing in this class compares them.
	 */
	private String minValue;
	private String maxValue;
	/**
	 * An int, so it reads 0 when never set.
	 */
	private int maxTextLength;
	/**
	 * A raw Class reference; Class is serializable, so it travels with the record.
	 */
	private Class valueType;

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

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public int getMaxTextLength() {
		return maxTextLength;
	}

	public void setMaxTextLength(int maxTextLength) {
		this.maxTextLength = maxTextLength;
	}

	public Class getValueType() {
		return valueType;
	}

	public void setValueType(Class valueType) {
		this.valueType = valueType;
	}

}
