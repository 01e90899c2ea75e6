/*
 * Carries the session id, service code and numeric service instance for logging into one service,
 * and toMap turns them into a parameter map. Only sessionId and serviceCode are marked required
 * for OVal validation.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class LoginServiceRequest extends BasicRestSocialNetworksRequest {

	@NotEmpty
	@NotNull
	private String sessionId;

	@NotEmpty
	@NotNull
	private ServiceCode serviceCode;

	/**
	 * Kept as an Integer, unlike the String instance in the profile and logout requests, so toMap
	 * sends a boxed number or null.
	 */
	private Integer serviceInstance;

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = Maps.newHashMap();
		map.put("sessionId", getSessionId());
		// Throws NullPointerException if serviceCode was never set, because getIndex() is called
		// on it directly.
		map.put("serviceCode", getServiceCode().getIndex());
		map.put("serviceInstance", getServiceInstance());
		return map;
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

	@Override
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public ServiceCode getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(ServiceCode serviceCode) {
		this.serviceCode = serviceCode;
	}

	public Integer getServiceInstance() {
		return serviceInstance;
	}

	public void setServiceInstance(Integer serviceInstance) {
		this.serviceInstance = serviceInstance;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LoginServiceRequest [sessionId=");
		builder.append(sessionId);
		builder.append(", serviceCode=");
		builder.append(serviceCode);
		builder.append(", serviceInstance=");
		builder.append(serviceInstance);
		builder.append("]");
		return builder.toString();
	}

}
