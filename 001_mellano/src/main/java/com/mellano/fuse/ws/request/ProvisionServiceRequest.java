/*
 * Carries one provisioning request as a serializable bean bound to XML by JAXB in the
 * urn:SynchronizationService namespace. It has four fields, plain getters and setters, and a
 * toString that prints all four fields.
 */
package com.mellano.fuse.ws.request;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB read and write the private fields directly, so the getters and setters
 * are not used for binding, and renaming a field renames its XML element.
 */
@XmlRootElement(namespace = "urn:SynchronizationService")
@XmlAccessorType(XmlAccessType.FIELD)
public class ProvisionServiceRequest implements Serializable  {
	
	private static final long serialVersionUID = 7097118897864469692L;
	
	
	/**
	 * required and nillable=false make each element mandatory and non-nillable in the schema JAXB
	 * derives from this class.
	 */
	@XmlElement(required = true, nillable = false,namespace = "urn:SynchronizationService")
	private String serviceNumber;
    
	@XmlElement(required = true, nillable = false,namespace = "urn:SynchronizationService")
	private String serviceCode;
    
	/**
	 * JAXB maps java.util.Date to xs:dateTime by default.
	 */
	@XmlElement(required = true, nillable = false,namespace = "urn:SynchronizationService")
	private Date serviceProcessedDate;
    
	@XmlElement(required = true, nillable = false,namespace = "urn:SynchronizationService")
	private String transactionid;

	/**
	 * @return the serviceNumber
	 */
	public String getServiceNumber() {
		return serviceNumber;
	}

	/**
	 * @param serviceNumber the serviceNumber to set
	 */
	public void setServiceNumber(String serviceNumber) {
		this.serviceNumber = serviceNumber;
	}

	/**
	 * @return the serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}

	/**
	 * @param serviceCode the serviceCode to set
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * @return the serviceProcessedDate
	 */
	public Date getServiceProcessedDate() {
		return serviceProcessedDate;
	}

	/**
	 * @param serviceProcessedDate the serviceProcessedDate to set
	 */
	public void setServiceProcessedDate(Date serviceProcessedDate) {
		this.serviceProcessedDate = serviceProcessedDate;
	}

	/**
	 * @return the transactionid
	 */
	public String getTransactionid() {
		return transactionid;
	}

	/**
	 * @param transactionid the transactionid to set
	 */
	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// A null field prints as "null", because StringBuilder.append writes that text for a null
		// reference.
		StringBuilder builder = new StringBuilder();
		builder.append("ProvisionServiceRequest [serviceNumber=");
		builder.append(serviceNumber);
		builder.append(", serviceCode=");
		builder.append(serviceCode);
		builder.append(", serviceProcessedDate=");
		builder.append(serviceProcessedDate);
		builder.append(", transactionid=");
		builder.append(transactionid);
		builder.append("]");
		return builder.toString();
	}
	
}
