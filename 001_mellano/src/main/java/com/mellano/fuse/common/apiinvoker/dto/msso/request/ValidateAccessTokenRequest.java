/*
 * Request for validating an access token, holding six strings each marked @NotNull and @NotEmpty
 * for OVal validation; the setters accept anything, so the check happens only when a validator
 * runs. toMap exposes the values under their own key names. toString prints the request with the
 * user id, password and token passed through the inherited maskForLog.
 */
package com.mellano.fuse.common.apiinvoker.dto.msso.request;

import com.mellano.fuse.common.apiinvoker.dto.request.BasicApiRequest;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class ValidateAccessTokenRequest extends BasicApiRequest{
										
	private @NotNull @NotEmpty String cpRequestId;
	private @NotNull @NotEmpty String otac;
	private @NotNull @NotEmpty String applicationIdentifier;
	private @NotNull @NotEmpty String userId;
	private @NotNull @NotEmpty String password;
	private @NotNull @NotEmpty String accessToken;
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getCpRequestId() {
		return cpRequestId;
	}
	public void setCpRequestId(String cpRequestId) {
		this.cpRequestId = cpRequestId;
	}
	public String getOtac() {
		return otac;
	}
	public void setOtac(String otac) {
		this.otac = otac;
	}
	public String getApplicationIdentifier() {
		return applicationIdentifier;
	}
	public void setApplicationIdentifier(String applicationIdentifier) {
		this.applicationIdentifier = applicationIdentifier;
	}
	
	@Override
	public Map<String, Object> toMap() {
		// Keys differ from the field names in case and spelling: cpRequestId becomes CPRequestID,
		// otac becomes OTAC and userId becomes UserID, while applicationIdentifier keeps its name,
		// so renaming a key changes the map every caller receives. A fresh HashMap per call keeps
		// null fields as null entries.
		Map<String, Object> map = Maps.newHashMap();
		map.put("CPRequestID", getCpRequestId());
		map.put("AccessToken", getAccessToken());
		map.put("OTAC", getOtac());
		map.put("applicationIdentifier", getApplicationIdentifier());
		map.put("UserID", getUserId());
		map.put("Password", getPassword());
		return map;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String getAccessToken() {
		return accessToken;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ValidateAccessTokenRequest [cpRequestId=");
		builder.append(cpRequestId);
		builder.append(", otac=");
		builder.append(otac);
		builder.append(", applicationIdentifier=");
		builder.append(applicationIdentifier);
		builder.append(", userId=");
		builder.append(maskForLog(userId));
		builder.append(", password=");
		builder.append(maskForLog(password));
		builder.append(", accessToken=");
		builder.append(maskForLog(accessToken));
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}	
	
	
}
