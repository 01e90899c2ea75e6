/*
 * Gateway request with the fixed key SUSPEND_EMAIL_ACCOUNT_REQUEST that names an email account by
 * tenant id and address, plus a mail-forward value. Its fields match DeleteEmailRequest's; only
 * the key differs. Values come from the three-argument constructor or from setters.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

public class SuspendEmailRequest implements ApiGatewayRequest, Serializable  {
	
	
	private String tenantId;
	private String email;
	private String mailForward;
	
	public SuspendEmailRequest() {}
	
	/**
	 * The order is tenant id, email, mail forward; all three are strings, so swapped arguments
	 * still compile.
	 */
	public SuspendEmailRequest(String tenantId, String email, String mailForward) {
		this.tenantId = tenantId;
		this.email = email;
		this.mailForward = mailForward;
		
	}
	
	

	
	@Override
	public String getKey() {
		return "SUSPEND_EMAIL_ACCOUNT_REQUEST";
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMailForward() {
		return mailForward;
	}

	public void setMailForward(String mailForward) {
		this.mailForward = mailForward;
	}

	@Override
	public String toString() {
		// Null fields print as "null".
		StringBuilder builder = new StringBuilder();
		builder.append("SuspendEmailRequest [tenantId=");
		builder.append(tenantId);
		builder.append(", email=");
		builder.append(email);
		builder.append(", mailForward=");
		builder.append(mailForward);
		builder.append("]");
		return builder.toString();
	}
	
	

}
