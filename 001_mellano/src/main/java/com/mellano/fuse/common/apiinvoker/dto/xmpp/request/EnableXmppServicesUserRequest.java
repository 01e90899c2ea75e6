/*
 * A request type based on BasicApiRequest that holds no fields of its own, so toString always
 * returns the class name followed by empty brackets.
 */
package com.mellano.fuse.common.apiinvoker.dto.xmpp.request;

import com.mellano.fuse.common.apiinvoker.dto.request.BasicApiRequest;

import java.util.Map;

public class EnableXmppServicesUserRequest extends BasicApiRequest {

	@Override
	public Map<String, Object> toMap() {
		return null;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EnableXmppServicesUserRequest []");
		return builder.toString();
	}
}
