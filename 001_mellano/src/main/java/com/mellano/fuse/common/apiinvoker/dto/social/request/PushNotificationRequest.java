/*
 * Wraps one push payload as an API request, with OVal constraints marking the payload as required.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.dto.request.BasicApiRequest;
import com.mellano.fuse.push.PushPayload;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class PushNotificationRequest extends BasicApiRequest {

	@NotEmpty
	@NotNull
	private PushPayload payload;

	@Override
	public Map<String, Object> toMap() {

		return null;
	}

	public PushPayload getPayload() {
		return payload;
	}

	public void setPayload(PushPayload payload) {
		this.payload = payload;
	}

	@Override
	public String toString() {

		// Hands off to the payload, so this throws NullPointerException when no payload was set.
		return payload.toString();
	}

}
