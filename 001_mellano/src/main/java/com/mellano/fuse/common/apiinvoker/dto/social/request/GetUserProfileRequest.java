/*
 * Holds a session id, service code and optional service instance for a user-profile call, and
 * toMap turns them into the parameter map sent with the request. sessionId and serviceCode carry
 * OVal required-field constraints; serviceInstance does not.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class GetUserProfileRequest extends BasicRestSocialNetworksRequest {

	@NotEmpty
	@NotNull
	private String sessionId;

	@NotEmpty
	@NotNull
	private ServiceCode serviceCode;

	private String serviceInstance;
	
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = Maps.newHashMap();
		map.put("sessionId", getSessionId());
		// toMap calls getIndex() on serviceCode without a null check, so the code must be set
		// first or a NullPointerException follows; the code goes out as its index, not its name.
		map.put("serviceCode", getServiceCode().getIndex());
		// A missing serviceInstance is still put into the map as a null value, which the HashMap
		// accepts.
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

	public String getServiceInstance() {
		return serviceInstance;
	}

	public void setServiceInstance(String serviceInstance) {
		this.serviceInstance = serviceInstance;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetUserProfileRequest [sessionId=");
		builder.append(sessionId);
		builder.append(", serviceCode=");
		builder.append(serviceCode);
		builder.append(", serviceInstance=");
		builder.append(serviceInstance);
		builder.append("]");
		return builder.toString();
	}

}
