/*
 * Adds one typed payload T, bounded by Response, to the fields inherited from BasicRestResponse.
 * Subclasses fix T to their own payload class.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import com.mellano.fuse.common.apiinvoker.dto.response.BasicRestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * This is the basic response that all social services responses should inherit from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BasicRestSocialNetworksResponse<T extends Response> extends BasicRestResponse {
	/**
	 * Null until set. Jackson fills it with the subclass's declared payload type.
	 */
	private T response;

	public T getResponse() {
		return response;
	}

	public void setResponse(T response) {
		this.response = response;
	}


	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("BasicRestSocialNetworksResponse [response=");
		stringBuffer.append(response);
		// Appended right after the payload text, without a comma.
		stringBuffer.append(super.toString());
		stringBuffer.append("]");
		return stringBuffer.toString();
	}
}
