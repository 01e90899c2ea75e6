/*
 * Serializable sort instruction that pairs a column identifier of type T with a SortOrder. The
 * no-arg constructor defaults the order to ASC, while the two-argument constructor stores the
 * order as given, null included.
 */
package com.mellano.hub.common.search;

import java.io.Serializable;

public class SortCriteria<T> implements Serializable {
	
	private static final long serialVersionUID = -130867504412864205L;

	private T columnName;
	private SortOrder sortOrder = SortOrder.ASC;
	
	public SortCriteria() {}
	
	public SortCriteria(T columnName, SortOrder sortOrder) {
		this.columnName = columnName;
		this.sortOrder = sortOrder;
	}

	public T getColumnName() {
		return columnName;
	}
	public void setColumnName(T columnName) {
		this.columnName = columnName;
	}
	public SortOrder getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Override
	public String toString() {
		// Joins the column and the order with a colon inside "SortCriteria [...]".
		StringBuilder builder = new StringBuilder();
		builder.append("SortCriteria [columnName=");
		builder.append(columnName);
		builder.append(":");
		builder.append(sortOrder);
		builder.append("]");
		return builder.toString();
	}
	
}
