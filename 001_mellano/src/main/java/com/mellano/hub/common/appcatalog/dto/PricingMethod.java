/*
 * Pricing plans, each with a display value and description, plus a lookup by constant name.
 */
package com.mellano.hub.common.appcatalog.dto;

/**
 * This enum holds all price plan types for application pricing
 */
public enum PricingMethod
{
	FREE("Free", "Free price plan"),
	OTIME("OneTime", "One Time Charge price plan"),
	SUBSC("Subscription", "Subscription price plan");

	private String	value;
	private String	description;

	PricingMethod(String value, String description)
	{
		this.value = value;
		this.description = description;
	}

	/**
	 * @return the value
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Matches the constant name, so "OTIME" returns OTIME while the value "OneTime" returns null.
	 */
	public static PricingMethod valueOfParam(String param)
	{
		for (PricingMethod e : values())
		{
			if (e.toString().equals(param))
				return e;
		}
		return null;
	}

	public static void main(String[] args)
	{
		// Prints "Free".
		PricingMethod p = PricingMethod.valueOfParam(PricingMethod.FREE.toString());
		System.out.println(p.getValue());

	}

}
