/*
 * Request carrying a login id, an SSO id and an SSO token, each marked non-null and non-empty by
 * OVal constraints. toMap turns it into parameters keyed LoginID, SsoID and SsoToken. toString
 * passes the two SSO values through maskForLog and prints the login id as is.
 */
package com.mellano.fuse.common.apiinvoker.dto.sso.request;

import com.mellano.fuse.common.apiinvoker.dto.request.BasicApiRequest;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class SSOInfoRequest extends BasicApiRequest {
	
	private static final long serialVersionUID = 6393261582735370092L;
	/**
	 * OVal checks these constraints only when a validator runs on the object. The setters
	 * themselves accept null and empty strings.
	 */
	@NotEmpty
	@NotNull
	private String loginID;
	@NotEmpty
	@NotNull
	private String ssoID;
	@NotEmpty
	@NotNull
	private String ssoToken;
	
	public String getLoginID() {
		return loginID;
	}
	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}
	public String getSsoID() {
		return ssoID;
	}
	public void setSsoID(String ssoID) {
		this.ssoID = ssoID;
	}
	public String getSsoToken() {
		return ssoToken;
	}
	public void setSsoToken(String ssoToken) {
		this.ssoToken = ssoToken;
	}
	
	
	@Override
	public Map<String, Object> toMap() {
		// Builds a fresh HashMap on each call. The keys are capitalised unlike the field names,
		// e.g. loginID becomes LoginID, and a null field is still put under its key.
		Map<String, Object> map = Maps.newHashMap();

    	map.put("LoginID", getLoginID());
    	map.put("SsoID", getSsoID());
    	map.put("SsoToken", getSsoToken());

		return map;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SSOInfoRequest [");
		builder.append("LoginID=");
		builder.append(loginID);
		builder.append(", SsoID=");
		builder.append(maskForLog(ssoID));
		builder.append(", SsoToken=");
		builder.append(maskForLog(ssoToken));
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
