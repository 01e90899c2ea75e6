/*
 * Payload holding trends grouped in a map from a string key to a list of Trend objects, on top of
 * Response's operation and return code.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TwitterPayload extends Response {

	/**
	 * Null until set. The setter stores the map it is given and the getter returns that same map,
	 * so callers share it.
	 */
	private Map<String, List<Trend>> trends;

	public void setTrends(Map<String, List<Trend>> trends) {
		this.trends = trends;
	}

	public Map<String, List<Trend>> getTrends() {
		return trends;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TwitterPayload [trends=");
		builder.append(trends);
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
