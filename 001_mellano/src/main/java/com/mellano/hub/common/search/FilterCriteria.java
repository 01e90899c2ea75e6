/*
 * Serializable filter condition that pairs a column identifier of generic type T with an
 * SqlOperator and two String values. SearchRequest holds these in its filter list.
 */
package com.mellano.hub.common.search;

import java.io.Serializable;

public class FilterCriteria<T> implements Serializable {

	private static final long serialVersionUID = 1751083302501001749L;
	
	private T columnName;
	private SqlOperator operatorName;
	private String fieldValue;
	private String otherValue;
	
	/**
	 * The no-arg constructor leaves every field null.
	 */
	public FilterCriteria() {}
	
	public FilterCriteria(T columnName, SqlOperator operatorName,
			String fieldValue, String otherValue) {
		this.columnName = columnName;
		this.operatorName = operatorName;
		this.fieldValue = fieldValue;
		this.otherValue = otherValue;
	}

	public T getColumnName() {
		return columnName;
	}
	public void setColumnName(T columnName) {
		this.columnName = columnName;
	}
	public SqlOperator getOperatorName() {
		return operatorName;
	}
	public void setOperatorName(SqlOperator operatorName) {
		this.operatorName = operatorName;
	}
	public String getFieldValue() {
		return fieldValue;
	}
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
	public String getOtherValue() {
		return otherValue;
	}
	public void setOtherValue(String otherValue) {
		this.otherValue = otherValue;
	}

	@Override
	public String toString() {
		// Wraps each field in angle brackets, for example "FilterCriteria [columnName: <age>
		// operator: <GREATER> fieldValue: <30> otherValue: <null>]". The operator prints as its
		// constant name, not its SQL symbol, because SqlOperator does not override toString.
		StringBuffer sb = new StringBuffer();
		sb.append("FilterCriteria [columnName: <");
		sb.append(columnName);
		sb.append("> operator: <");
		sb.append(operatorName);
		sb.append("> fieldValue: <");
		sb.append(fieldValue);
		sb.append("> otherValue: <");
		sb.append(otherValue);
		sb.append(">]");
		return sb.toString();
	}

}
