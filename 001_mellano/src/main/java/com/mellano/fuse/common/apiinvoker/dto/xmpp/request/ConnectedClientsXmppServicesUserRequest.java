/*
 * Api request with no fields; toMap returns null instead of a map, and toString prints the base
 * class text.
 */
package com.mellano.fuse.common.apiinvoker.dto.xmpp.request;

import com.mellano.fuse.common.apiinvoker.dto.request.BasicApiRequest;

import java.util.Map;

public class ConnectedClientsXmppServicesUserRequest extends BasicApiRequest {

	private static final long serialVersionUID = 1L;

	@Override
	public Map<String, Object> toMap() {
		return null;
	}
}
