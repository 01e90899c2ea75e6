/*
 * Serializable holder that pairs an ApplicationVersionDetails with per-retailer data: its own ids,
 * an agreed price, a LifeCycleState, a remark and the date of that state. Allowed moves between
 * states come from LifeCycleState.getNextAvailableStates, but nothing here calls it. The setters
 * store any value given. There is no equals or hashCode, so comparison is by identity.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This class represents application assignment to a retailer.
 *
 * It contains the application version details and additional details which are
 * relevant to the retailer-application relation, such as pricing and status.
 */
public class RetailerApplication implements Serializable
{

	private static final long		serialVersionUID	= 467272544541748672L;

	private ApplicationVersionDetails applicationVersionDetails;
	private String							retailerApplicationId;
	private String							retailerId;
	/**
	 * Held apart from the suggested price in ApplicationVersionDetails; nothing here keeps the two
	 * related.
	 */
	private BigDecimal					agreedPrice;
	private LifeCycleState			lifeCycleState;
	/**
	 * Free text kept alongside the state; it is not cleared when the state changes.
	 */
	private String							statusRemark;
	/**
	 * A mutable Date kept by reference, so changing the instance returned by getStateDate changes
	 * this object.
	 */
	private Date								stateDate;

	public ApplicationVersionDetails getApplicationVersionDetails()
	{
		return applicationVersionDetails;
	}

	public void setApplicationVersionDetails(ApplicationVersionDetails applicationVersionDetails)
	{
		this.applicationVersionDetails = applicationVersionDetails;
	}

	public String getRetailerApplicationId()
	{
		return retailerApplicationId;
	}

	public void setRetailerApplicationId(String retailerApplicationId)
	{
		this.retailerApplicationId = retailerApplicationId;
	}

	public String getRetailerId()
	{
		return retailerId;
	}

	public void setRetailerId(String retailerId)
	{
		this.retailerId = retailerId;
	}

	public BigDecimal getAgreedPrice()
	{
		return agreedPrice;
	}

	public void setAgreedPrice(BigDecimal agreedPrice)
	{
		this.agreedPrice = agreedPrice;
	}

	public String getStatusRemark()
	{
		return statusRemark;
	}

	public void setStatusRemark(String statusRemark)
	{
		this.statusRemark = statusRemark;
	}

	

	/**
	 * @return the lifeCycleState
	 */
	public LifeCycleState getLifeCycleState()
	{
		return lifeCycleState;
	}

	/**
	 * @param lifeCycleState
	 *            the lifeCycleState to set
	 */
	public void setLifeCycleState(LifeCycleState lifeCycleState)
	{
		this.lifeCycleState = lifeCycleState;
	}

	/**
	 * @return the stateDate
	 */
	public Date getStateDate()
	{
		return stateDate;
	}

	/**
	 * @param stateDate
	 *            the stateDate to set
	 */
	public void setStateDate(Date stateDate)
	{
		this.stateDate = stateDate;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("RetailerApplication [");
		// Embeds the version details' own toString, which in turn embeds the application details,
		// so one call prints all three levels.
		builder.append(applicationVersionDetails);
		builder.append(", retailerApplicationId=");
		builder.append(retailerApplicationId);
		builder.append(", retailerId=");
		builder.append(retailerId);
		builder.append(", agreedPrice=");
		builder.append(agreedPrice);
		builder.append(", statusRemark=");
		builder.append(statusRemark);
		builder.append(", lifeCycleState=");
		builder.append(lifeCycleState);
		builder.append(", stateDate=");
		builder.append(stateDate);
		builder.append("]");
		return builder.toString();
	}

}
