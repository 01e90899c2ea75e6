/*
 * Checks Payload: a new payload gets an id part, named parts go into the data map, message data is
 * stored apart from them, and equality depends on the id.
 */
package com.mellano.fuse.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PayloadTest {

	@Test
	public void partsMessageDataAndIdentity() {
		Payload payload = new Payload();
		String id = payload.get(Payload.PayloadPart.PAYLOAD_ID.getName());
		assertNotNull(id);
		payload.add(Payload.PayloadPart.THREAD_ID.getName(), "t1");
		payload.add(Payload.PayloadMsgData.SNA_PARAM, "Ann");
		// THREAD_ID's name is threadId, the key used in the data map.
		assertEquals("t1", payload.getData().get("threadId"));
		assertEquals("Ann", payload.get(Payload.PayloadMsgData.SNA_PARAM));
		// message data is kept apart from the sent parts
		assertNull(payload.get(Payload.PayloadMsgData.SNA_PARAM.name()));

		// A payload rebuilt from the data map carries the same id, so it equals the original and
		// has the same hash code.
		Payload copy = new Payload(payload.getData());
		assertEquals(payload, copy);
		assertEquals(payload.hashCode(), copy.hashCode());
		assertFalse(payload.equals(new Payload()));
		Map<String, String> noId = new HashMap<String, String>();
		noId.put("title", "hi");
		// Without an id part, two payloads built from the same map are not equal.
		assertFalse(new Payload(noId).equals(new Payload(noId)));
	}
}
