/*
 * Calling-services request with no fields; toMap returns null instead of a map.
 */
package com.mellano.fuse.common.apiinvoker.dto.call.request;

import java.util.Map;

public class CreateCallingServicesUserRequest extends BasicRestCallingServicesRequest {

	private static final long serialVersionUID = 1L;

	@Override
	public Map<String, Object> toMap() {
		return null;
	}
}
