package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * NDP message.
 */
public class NDPRequest implements Serializable
{

	/**
	 * Changing this breaks deserialization of instances serialized with the current value.
	 */
	private static final long serialVersionUID = -3769076284634777454L;

	private String transactionId;
	private String serviceNumber;
	private String serviceCode;
	/**
	 * The Date reference is stored and returned as given, so later changes by a caller show
	 * through.
	 */
	private Date serviceProcessedDate;
	private String referenceCode;
	private String errorCode;

	public NDPRequest()
	{
		// Every new instance gets a random UUID string, so two requests differ unless
		// setTransactionId overwrites it. Java deserialization does not run this constructor, so a
		// deserialized request keeps its sent transactionId.
		transactionId = UUID.randomUUID().toString();
	}

	/**
	 * @return the transactionId
	 */
	public String getTransactionId()
	{
		return transactionId;
	}

	/**
	 * @param transactionId
	 *        the transactionId to set
	 */
	public void setTransactionId(String transactionId)
	{
		this.transactionId = transactionId;
	}

	/**
	 * @return the serviceNumber
	 */
	public String getServiceNumber()
	{
		return serviceNumber;
	}

	/**
	 * @param serviceNumber
	 *        the serviceNumber to set
	 */
	public void setServiceNumber(String serviceNumber)
	{
		this.serviceNumber = serviceNumber;
	}

	/**
	 * @return the serviceCode
	 */
	public String getServiceCode()
	{
		return serviceCode;
	}

	/**
	 * @param serviceCode
	 *        the serviceCode to set
	 */
	public void setServiceCode(String serviceCode)
	{
		this.serviceCode = serviceCode;
	}

	/**
	 * @return the serviceProcessedDate
	 */
	public Date getServiceProcessedDate()
	{
		return serviceProcessedDate;
	}

	/**
	 * @param serviceProcessedDate
	 *        the serviceProcessedDate to set
	 */
	public void setServiceProcessedDate(Date serviceProcessedDate)
	{
		this.serviceProcessedDate = serviceProcessedDate;
	}

	/**
	 * @return the referenceCode
	 */
	public String getReferenceCode()
	{
		return referenceCode;
	}

	/**
	 * @param referenceCode
	 *        the referenceCode to set
	 */
	public void setReferenceCode(String referenceCode)
	{
		this.referenceCode = referenceCode;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode()
	{
		return errorCode;
	}

	/**
	 * @param errorCode
	 *        the errorCode to set
	 */
	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// All six fields are printed, and unset ones print as "null".
		final StringBuilder builder = new StringBuilder();
		builder.append("NDPRequest [transactionId=");
		builder.append(transactionId);
		builder.append(", serviceNumber=");
		builder.append(serviceNumber);
		builder.append(", serviceCode=");
		builder.append(serviceCode);
		builder.append(", serviceProcessedDate=");
		builder.append(serviceProcessedDate);
		builder.append(", referenceCode=");
		builder.append(referenceCode);
		builder.append(", errorCode=");
		builder.append(errorCode);
		builder.append("]");
		return builder.toString();
	}

}
