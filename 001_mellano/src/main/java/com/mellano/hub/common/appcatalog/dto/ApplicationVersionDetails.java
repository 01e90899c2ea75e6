/*
 * Serializable, mutable holder for one version of an application: its id and number, pricing
 * method, suggested price, version state and the parent ApplicationDetails. It defines no equals
 * or hashCode, so two instances are equal only when they are the same object.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class ApplicationVersionDetails implements Serializable
{

	private static final long		serialVersionUID	= 5078175801624396200L;

	private PricingMethod				pricingMethod;

	/**
	 * Stored as given, with no check on sign, scale or null.
	 */
	private BigDecimal				suggestedPrice;
	private ApplicationDetails	applicationDetails;
	private String							versionId;
	private String							versionNumber;
	/**
	 * Typed as ApplicationState. The per-retailer LifeCycleState is held separately in
	 * RetailerApplication.
	 */
	private ApplicationState		applicationVersionState;

	public PricingMethod getPricingMethod()
	{
		return pricingMethod;
	}

	public void setPricingMethod(PricingMethod pricingMethod)
	{
		this.pricingMethod = pricingMethod;
	}

	public BigDecimal getSuggestedPrice()
	{
		return suggestedPrice;
	}

	public void setSuggestedPrice(BigDecimal suggestedPrice)
	{
		this.suggestedPrice = suggestedPrice;
	}

	public ApplicationDetails getApplicationDetails()
	{
		return applicationDetails;
	}

	public void setApplicationDetails(ApplicationDetails applicationDetails)
	{
		this.applicationDetails = applicationDetails;
	}

	public String getVersionId()
	{
		return versionId;
	}

	public void setVersionId(String versionId)
	{
		this.versionId = versionId;
	}

	public String getVersionNumber()
	{
		return versionNumber;
	}

	public void setVersionNumber(String versionNumber)
	{
		this.versionNumber = versionNumber;
	}

	public ApplicationState getApplicationVersionState()
	{
		return applicationVersionState;
	}

	public void setApplicationVersionState(ApplicationState applicationVersionState)
	{
		this.applicationVersionState = applicationVersionState;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("ApplicationVersionDetails [");
		// The nested ApplicationDetails is printed first and without a field label, using its own
		// toString.
		builder.append(applicationDetails);
		builder.append(", versionId=");
		builder.append(versionId);
		builder.append(", versionNumber=");
		builder.append(versionNumber);
		builder.append(", pricingMethod=");
		builder.append(pricingMethod);
		builder.append(", suggestedPrice=");
		builder.append(suggestedPrice);
		builder.append(", applicationVersionState=");
		builder.append(applicationVersionState);
		builder.append("]");
		return builder.toString();
	}

}
