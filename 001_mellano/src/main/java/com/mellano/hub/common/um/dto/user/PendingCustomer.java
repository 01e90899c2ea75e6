package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.Date;

/**
 * There is no equals or hashCode here, so two instances compare by identity even with identical
 * fields.
 */
public class PendingCustomer implements Serializable
{

	private static final long	serialVersionUID	= 3443999964930958506L;
	private String				custId;
	private String				normalizedCustId;
	/**
	 * The property name is spelled "classOfSevice" to match MyProfile.
	 */
	private String				classOfSevice;
	/**
	 * Both Date fields keep the caller's reference; no copy is taken on set or get.
	 */
	private Date				classOfServiceExpires;
	private Date				classOfServiceStartingDate;
	private String				billingOrigin;

	/**
	 * @return the custId
	 */
	public String getCustId()
	{
		return custId;
	}

	/**
	 * @param custId
	 *        the custId to set
	 */
	public void setCustId(String custId)
	{
		this.custId = custId;
	}

	/**
	 * @return the normalizedCustId
	 */
	public String getNormalizedCustId()
	{
		return normalizedCustId;
	}

	/**
	 * @param normalizedCustId
	 *        the normalizedCustId to set
	 */
	public void setNormalizedCustId(String normalizedCustId)
	{
		this.normalizedCustId = normalizedCustId;
	}

	/**
	 * @return the classOfSevice
	 */
	public String getClassOfSevice()
	{
		return classOfSevice;
	}

	/**
	 * @param classOfSevice
	 *        the classOfSevice to set
	 */
	public void setClassOfSevice(String classOfSevice)
	{
		this.classOfSevice = classOfSevice;
	}

	/**
	 * @return the classOfServiceExpires
	 */
	public Date getClassOfServiceExpires()
	{
		return classOfServiceExpires;
	}

	/**
	 * @param classOfServiceExpires
	 *        the classOfServiceExpires to set
	 */
	public void setClassOfServiceExpires(Date classOfServiceExpires)
	{
		this.classOfServiceExpires = classOfServiceExpires;
	}

	/**
	 * @return the classOfServiceStartingDate
	 */
	public Date getClassOfServiceStartingDate()
	{
		return classOfServiceStartingDate;
	}

	/**
	 * @param classOfServiceStartingDate
	 *        the classOfServiceStartingDate to set
	 */
	public void setClassOfServiceStartingDate(Date classOfServiceStartingDate)
	{
		this.classOfServiceStartingDate = classOfServiceStartingDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// billingOrigin is not included in this output.
		StringBuilder builder = new StringBuilder();
		builder.append("PendingCustomer [custId=");
		builder.append(custId);
		builder.append(", normalizedCustId=");
		builder.append(normalizedCustId);
		builder.append(", classOfSevice=");
		builder.append(classOfSevice);
		builder.append(", classOfServiceExpires=");
		builder.append(classOfServiceExpires);
		builder.append(", classOfServiceStartingDate=");
		builder.append(classOfServiceStartingDate);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * @return the billingOrigin
	 */
	public String getBillingOrigin()
	{
		return billingOrigin;
	}

	/**
	 * @param billingOrigin
	 *        the billingOrigin to set
	 */
	public void setBillingOrigin(String billingOrigin)
	{
		this.billingOrigin = billingOrigin;
	}

}
