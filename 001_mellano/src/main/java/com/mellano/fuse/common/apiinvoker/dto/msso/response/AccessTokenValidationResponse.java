/*
 * JAXB-bound result of an access token check, read from a root element named query. Field access
 * means JAXB reads and writes the private fields directly, so the getters and setters play no part
 * in binding. Every string element goes through CustNormalizedStringAdapter, and the nested
 * customers element is bound to Customers. toString prints every field, including the Customers
 * text.
 */
package com.mellano.fuse.common.apiinvoker.dto.msso.response;

import com.mellano.hub.common.um.util.CustNormalizedStringAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name="query")
@XmlAccessorType(XmlAccessType.FIELD)
public class AccessTokenValidationResponse implements Serializable {
	private static final long serialVersionUID = 824385131943352196L;
	/**
	 * required=true on these five string elements marks them as mandatory in a schema generated
	 * from this class; customers below has no such flag.
	 */
	@XmlElement(name="status", required=true)
	@XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
	private String status;
	@XmlElement(name="cpRequestId", required=true)
	@XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
	private String cpRequestId;
	@XmlElement(name="ssoId", required=true)
	@XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
	private String ssoId;
	@XmlElement(name="loginId", required=true)
	@XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
	private String loginId;
	@XmlElement(name="groupSsoId", required=true)
	@XmlJavaTypeAdapter(CustNormalizedStringAdapter.class)
	private String groupSsoId;
	/**
	 * No adapter here: the element maps to Customers, whose own binding handles the repeated
	 * customer entries inside it.
	 */
	@XmlElement(name="customers")
	private Customers customers;
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getCpRequestId() {
		return cpRequestId;
	}
	public void setCpRequestId(String cpRequestId) {
		this.cpRequestId = cpRequestId;
	}
	public String getSsoId() {
		return ssoId;
	}
	public void setSsoId(String ssoId) {
		this.ssoId = ssoId;
	}
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getGroupSsoId() {
		return groupSsoId;
	}
	public void setGroupSsoId(String groupSsoId) {
		this.groupSsoId = groupSsoId;
	}
	
	public Customers getCustomers() {
		return customers;
	}
	public void setCustomers(Customers customers) {
		this.customers = customers;
	}
	/**
	 * The nested customers part is printed through Customers.toString, which lists the whole set,
	 * so the output grows with the number of customers.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AccessTokenValidationResponse [status=");
		builder.append(status);
		builder.append(", cpRequestId=");
		builder.append(cpRequestId);
		builder.append(", ssoId=");
		builder.append(ssoId);
		builder.append(", loginId=");
		builder.append(loginId);
		builder.append(", groupSsoId=");
		builder.append(groupSsoId);
		builder.append(", customers=");
		builder.append(customers);
		builder.append("]");
		return builder.toString();
	}	
	
	
}
