/*
 * Serializable search filter that maps Column keys to string values. The nested Column enum pairs
 * an upper-case column name with a camel-case attribute name and prints as the column name.
 * Several attribute strings, such as agreedPrice, retailerId and lifeCycleState, match field names
 * of RetailerApplication.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Criteria implements Serializable
{

	private static final long				serialVersionUID	= 4137759267224973249L;
	private Map<Column, String>	criteriaMap;

	public Criteria()
	{
		// The no-arg form starts with an empty HashMap, so entries can be put straight in. Key
		// order when iterating or printing is unspecified.
		criteriaMap = new HashMap<Column, String>();
	}

	public Criteria(Map<Column, String> criteriaMap)
	{
		super();
		// Keeps the caller's map itself, null included, so later changes by the caller show up in
		// this filter.
		this.criteriaMap = criteriaMap;
	}

	public Map<Column, String> getCriteriaMap()
	{
		return criteriaMap;
	}

	public void setCriteriaMap(Map<Column, String> criteriaMap)
	{
		this.criteriaMap = criteriaMap;
	}

	public enum Column
	{

		APPLICATION_ID("APPLICATION_ID", "applicationID"),
		APPLICATION_TITLE("APPLICATION_TITLE", "applicationTitle"),
		APPLICATION_TYPE("APPLICATION_TYPE", "applicationType"),
		VERSION_ID("VERSION_ID", "versionID"),
		VERSION_NUMBER("VERSION_NUMBER", "versionNumber"),
		APPLICATION_VERSION_STATE("APPLICATION_VERSION_STATE", "applicationVersionState"),
		PRICE_PLAN_TYPE("PRICE_PLAN_TYPE", "pricePlanType"),
		LIFECYCLE_STATE("LIFECYCLE_STATE", "lifeCycleState"),
		RETAILER_ID("RETAILER_ID", "retailerId"),
		AGREED_PRICE("AGREED_PRICE", "agreedPrice");

		private final String	column;
		private final String	attribute;

		Column(String column, String attribute)
		{
			this.column = column;
			this.attribute = attribute;

		}

		public String getColumn()
		{
			return this.column;
		}

		public String getAttribute()
		{
			return this.attribute;
		}

		/**
		 * Because toString returns the column string, printing the criteria map shows keys such as
		 * APPLICATION_ID.
		 */
		@Override
		public String toString()
		{
			return getColumn();
		}

		/**
		 * Compares against the column string, not the attribute. Since each column string equals
		 * its constant name, this behaves like valueOf but returns null instead of throwing for
		 * unknown or null input.
		 */
		public static Column valueOfParam(String param)
		{
			for (Column e : values())
			{
				if (e.getColumn().equals(param))
				{
					return e;
				}
			}
			return null;
		}

		public static void main(String[] args)
		{

			// APPLICATION_TYPE.toString() gives "APPLICATION_TYPE", the lookup finds the same
			// constant, and the line below prints "applicationType".
			Column column = Column.valueOfParam(APPLICATION_TYPE.toString());
			System.out.println(column.getAttribute());

		}
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("Criteria [criteriaMap=");
		builder.append(criteriaMap);
		builder.append("]");
		return builder.toString();
	}

}
