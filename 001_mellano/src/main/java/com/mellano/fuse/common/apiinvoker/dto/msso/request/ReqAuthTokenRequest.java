/*
 * Request for an auth token carrying three strings, each marked @NotNull and @NotEmpty for OVal
 * validation, which runs only when a validator is applied. toMap turns them into a name-to-value
 * map whose keys match the field names. toString prints all three unmasked and appends the
 * BasicApiRequest text.
 */
package com.mellano.fuse.common.apiinvoker.dto.msso.request;

import com.mellano.fuse.common.apiinvoker.dto.request.BasicApiRequest;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class ReqAuthTokenRequest extends BasicApiRequest{
										
	private @NotNull @NotEmpty String cpRequestId;
	private @NotNull @NotEmpty String otac;
	private @NotNull @NotEmpty String applicationIdentifier;
	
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
		// A new HashMap is built on each call, so key order is not fixed and a null field becomes
		// a null entry rather than a missing key; callers can change the returned map without
		// touching the request.
		Map<String, Object> map = Maps.newHashMap();
		map.put("cpRequestId", getCpRequestId());
		map.put("otac", getOtac());
		map.put("applicationIdentifier", getApplicationIdentifier());
		return map;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqAuthTokenRequest [cpRequestId=");
		builder.append(cpRequestId);
		builder.append(", otac=");
		builder.append(otac);
		builder.append(", applicationIdentifier=");
		builder.append(applicationIdentifier);
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}	
	
}
