/*
 * Bean for one customer entry in an SSO info reply. It holds current and previous SSO and customer
 * ids, plus verification, operator, type and status, all kept as strings. SSOInfoResponse holds a
 * list of these entries.
 */
package com.mellano.fuse.common.apiinvoker.dto.sso.response;

public class SSOCustomerInfo {
	private String ssoId;
	private String custId;
	/**
	 * The previous ids are separate strings, and nothing in this class ties them to the current
	 * ones.
	 */
	private String oldSsoId;
	private String oldCustId;
	/**
	 * Stored as a string rather than a boolean, so whatever value is received is kept unchanged.
	 */
	private String custIdVerified;
	private String custOperator;
	private String custType;
	private String custStatus;
	
	public String getSsoId() {
		return ssoId;
	}
	public void setSsoId(String ssoId) {
		this.ssoId = ssoId;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public String getOldSsoId() {
		return oldSsoId;
	}
	public void setOldSsoId(String oldSsoId) {
		this.oldSsoId = oldSsoId;
	}
	public String getOldCustId() {
		return oldCustId;
	}
	public void setOldCustId(String oldCustId) {
		this.oldCustId = oldCustId;
	}
	public String getCustIdVerified() {
		return custIdVerified;
	}
	public void setCustIdVerified(String custIdVerified) {
		this.custIdVerified = custIdVerified;
	}
	public String getCustOperator() {
		return custOperator;
	}
	public void setCustOperator(String custOperator) {
		this.custOperator = custOperator;
	}
	public String getCustType() {
		return custType;
	}
	public void setCustType(String custType) {
		this.custType = custType;
	}
	public String getCustStatus() {
		return custStatus;
	}
	public void setCustStatus(String custStatus) {
		this.custStatus = custStatus;
	}
	@Override
	public String toString() {
		// Prints every field, ids included, without masking anything.
		return "SSOCustomerInfo [ssoId=" + ssoId + ", custId=" + custId
				+ ", oldSsoId=" + oldSsoId + ", oldCustId=" + oldCustId
				+ ", custIdVerified=" + custIdVerified + ", custOperator="
				+ custOperator + ", custType=" + custType + ", custStatus="
				+ custStatus + "]";
	}
}
