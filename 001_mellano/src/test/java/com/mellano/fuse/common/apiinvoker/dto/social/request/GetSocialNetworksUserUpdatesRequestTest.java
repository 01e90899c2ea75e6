/*
 * Checks that toMap puts the session id under sessionId and leaves updateTypes null when it was
 * never set.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class GetSocialNetworksUserUpdatesRequestTest {

	@Test
	public void unsetUpdateTypesAreSentAsNull() {
		GetSocialNetworksUserUpdatesRequest request = new GetSocialNetworksUserUpdatesRequest();
		request.setSessionId("session-1");
		Map<String, Object> map = request.toMap();
		assertEquals("session-1", map.get("sessionId"));
		// get also returns null for an absent key, so this holds whether the key is missing or
		// mapped to null.
		assertNull(map.get("updateTypes"));
	}
}
