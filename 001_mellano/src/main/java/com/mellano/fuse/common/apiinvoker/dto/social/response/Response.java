/*
 * Base payload type for the social responses, holding the operation name and the return code as
 * strings that stay null until set. TwitterPayload and GetSelfLikedPayload append this text in
 * their own toString.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Response {
	private String operation;
	/**
	 * Kept as a string, so its value is not checked or parsed here.
	 */
	private String returncode;

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getReturncode() {
		return returncode;
	}

	public void setReturncode(String returncode) {
		this.returncode = returncode;
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("Response [operation=");
		stringBuffer.append(operation);
		stringBuffer.append(", returncode=");
		stringBuffer.append(returncode);
		stringBuffer.append("]");
		return stringBuffer.toString();
	}
	
}
