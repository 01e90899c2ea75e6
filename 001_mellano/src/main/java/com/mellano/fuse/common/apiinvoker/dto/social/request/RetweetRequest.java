/*
 * Carries the session, service code, optional service instance and a tweet id, and toMap turns
 * them into request parameters. sessionId, serviceCode and tweetId are marked required for OVal
 * validation.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class RetweetRequest extends BasicRestSocialNetworksRequest {

	@NotEmpty
	@NotNull
	private String sessionId;

	@NotEmpty
	@NotNull
	private ServiceCode serviceCode;

	private String serviceInstance;

	@NotEmpty
	@NotNull
	private String tweetId;

	@Override
	public Map<String, Object> toMap() {

		Map<String, Object> map = Maps.newHashMap();

		map.put("sessionId", getSessionId());
		// getIndex() is called on serviceCode without a check, so the code must be set before
		// toMap runs or a NullPointerException is thrown.
		map.put("serviceCode", getServiceCode().getIndex());
		map.put("serviceInstance", getServiceInstance());
		// tweetId goes out under "originalTweetId", and toString uses the same label, so the wire
		// key and the field name differ.
		map.put("originalTweetId", getTweetId());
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

	public String getTweetId() {
		return tweetId;
	}

	public void setTweetId(String tweetId) {
		this.tweetId = tweetId;
	}

	@Override
	public String toString() {

		StringBuilder builder = new StringBuilder();
		builder.append("RetweetRequest [sessionId=");
		builder.append(sessionId);
		builder.append(", serviceCode=");
		builder.append(serviceCode);
		builder.append(", serviceInstance=");
		builder.append(serviceInstance);
		builder.append(", originalTweetId=");
		builder.append(tweetId);
		builder.append("]");

		return builder.toString();

	}

	public String getServiceInstance() {
		return serviceInstance;
	}

	public void setServiceInstance(String serviceInstance) {
		this.serviceInstance = serviceInstance;
	}

}
