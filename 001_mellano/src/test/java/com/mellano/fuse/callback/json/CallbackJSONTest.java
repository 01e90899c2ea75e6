/*
 * Exercises the Gson-based callback adapters. JSONAdapter and CollectionJSONAdapter pull a named
 * element out of a JSON tree and turn it into a callback object or a collection. The shared Gson
 * from AbstractJSONAdapter reads presence statuses and service codes given either as numeric codes
 * or as names. An unknown service code comes back null, while an unknown presence status throws
 * IllegalArgumentException naming the value.
 */
package com.mellano.fuse.callback.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mellano.fuse.callback.message.AutodiscoveryCallback;
import com.mellano.fuse.callback.message.ContactInfo;
import com.mellano.fuse.callback.message.MatchedFuseClient;
import com.mellano.fuse.callback.message.Presence;
import com.mellano.fuse.callback.message.SuggestedUser;
import com.mellano.fuse.common.apiinvoker.type.PresenceStatus;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;

public class CallbackJSONTest {

	/**
	 * Test JSON uses single quotes to avoid escaping. Every single quote becomes a double quote,
	 * so no value in these texts can hold an apostrophe.
	 */
	private static JsonElement json(String text) {
		return new JsonParser().parse(text.replace('\'', '"'));
	}

	@Test
	public void callbacksParseFromTheNamedElementAtAnyDepth() {
		// The callback element sits two levels down, under body, so the adapter has to find it by
		// name. Passing null for the type and the context shows that deserialize works without
		// them.
		AutodiscoveryCallback autodiscovery = new JSONAdapter<AutodiscoveryCallback>("callback", AutodiscoveryCallback.class).deserialize(
				json("{'meta':{'v':1},'body':{'callback':{'sc':'201','si':'svc1','contacts':[{'cid':'c1','fid':'f1','push':true}]}}}"), null, null);
		assertEquals("201", autodiscovery.getServiceCode());
		assertEquals("svc1", autodiscovery.getServiceID());
		// The constructor takes the fid first and the cid second, the reverse of their order in
		// the JSON, and the match is checked by equality.
		assertEquals(new MatchedFuseClient("f1", "c1", true), autodiscovery.getMatchedClient().iterator().next());

		// presence statuses as codes and as names
		List<ContactInfo> contacts = new ArrayList<ContactInfo>(new CollectionJSONAdapter<ContactInfo>("contacts", ContactInfo.class).deserialize(
				json("{'r':{'contacts':[{'id':'a','txt':'hi','presence':'3'},{'id':'b','presence':'Away'}]}}"), null, null));
		// The code '3' reads as Busy, while 'Away' is matched by name.
		assertEquals(PresenceStatus.Busy, contacts.get(0).getPresenceStatus());
		assertEquals("hi", contacts.get(0).getContactStatus());
		assertEquals(PresenceStatus.Away, contacts.get(1).getPresenceStatus());

		// The score is a JSON number, and two empty user objects still count as two matched
		// accounts.
		SuggestedUser suggested = new JSONAdapter<SuggestedUser>("suggestion", SuggestedUser.class).deserialize(json("{'suggestion':{'scr':7,'users':[{},{}]}}"), null, null);
		assertEquals(Integer.valueOf(7), suggested.getMatchScore());
		assertEquals(2, suggested.getMatchedAccounts().size());

		// service codes as index and as name
		List<Presence> presences = new ArrayList<Presence>(new CollectionJSONAdapter<Presence>("presences", Presence.class).deserialize(
				json("{'presences':[{'from':'x@h','sc':'103','si':'s','presence':'6','txt':'call','postedDate':5},{'sc':'Twitter','presence':'NotConnected','unknownField':1}]}"), null, null));
		// '103' reads as FacebookChat and presence '6' as OnCall. The second entry uses names, and
		// its unknown field is ignored rather than making the parse fail.
		assertEquals(ServiceCode.FacebookChat, presences.get(0).getServiceCode());
		assertEquals(PresenceStatus.OnCall, presences.get(0).getStatus());
		// postedDate is read as a long.
		assertEquals(5L, presences.get(0).getPostedDate());
		assertEquals(ServiceCode.Twitter, presences.get(1).getServiceCode());
		assertEquals(PresenceStatus.NotConnected, presences.get(1).getStatus());
	}

	@Test
	public void protoPresenceStatusReadsCodesAndNames() {
		// The proto enum accepts its code as a JSON string or as a number: "3" gives BUSY, 7 gives
		// OFFLINE and 5 gives UNKNOWN.
		assertEquals(ContactDataDefinition.Presence.PresenceStatus.BUSY, AbstractJSONAdapter.getGson().fromJson("\"3\"", ContactDataDefinition.Presence.PresenceStatus.class));
		assertEquals(ContactDataDefinition.Presence.PresenceStatus.OFFLINE, AbstractJSONAdapter.getGson().fromJson("7", ContactDataDefinition.Presence.PresenceStatus.class));
		assertEquals(ContactDataDefinition.Presence.PresenceStatus.UNKNOWN, AbstractJSONAdapter.getGson().fromJson("5", ContactDataDefinition.Presence.PresenceStatus.class));
		// Names are accepted as well, here the bare token ON_A_CALL.
		assertEquals(ContactDataDefinition.Presence.PresenceStatus.ON_A_CALL, AbstractJSONAdapter.getGson().fromJson("ON_A_CALL", ContactDataDefinition.Presence.PresenceStatus.class));
	}

	@Test
	public void unknownStatusesAndServiceCodes() {
		// an unknown service code is left null, an unknown status is refused
		assertEquals(null, AbstractJSONAdapter.getGson().fromJson("999", ServiceCode.class));
		// '9' is a code with no status, and 'Online' is a name from the app-side status enum; both
		// must be refused for the proto enum.
		for (String status : new String[] { "9", "Online" }) {
			try {
				AbstractJSONAdapter.getGson().fromJson(status, ContactDataDefinition.Presence.PresenceStatus.class);
				// Reaching fail means the value was accepted, and its argument names the value
				// that got through.
				fail(status);
			} catch (IllegalArgumentException expected) {
				// The exception message has to contain the rejected value.
				assertTrue(expected.getMessage().contains(status));
			}
		}
	}
}
