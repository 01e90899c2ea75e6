/*
 * Tests presence handling across three forms: callback Presence objects, the app PresenceStatus
 * enum and the proto status held in PresenceDto. One test runs raw presences through normalize and
 * then filterValid and keeps one per sender and service. The other initializes and merges a
 * PresenceDto, converts it to a callback, and round-trips every app status through the proto enum.
 */
package com.mellano.fuse.callback.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.mellano.fuse.common.apiinvoker.type.PresenceStatus;
import com.mellano.fuse.common.apiinvoker.type.PresenceStatusUtils;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.mellano.fuse.common.contact.PresenceAwareUtils;
import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;
import com.mellano.hub.common.um.dto.user.LocationStatus;
import com.mellano.hub.common.um.dto.user.PresenceDto;

public class PresenceCallbackTest {

	/**
	 * Uses a fixed service id, so only the sender, service, date and status vary between
	 * presences.
	 */
	private static Presence presence(String from, ServiceCode serviceCode, long postedDate, PresenceStatus status) {
		Presence presence = new Presence();
		presence.setFrom(from);
		presence.setServiceCode(serviceCode);
		presence.setServiceID("s");
		presence.setPostedDate(postedDate);
		presence.setStatus(status);
		return presence;
	}

	@Test
	public void presencesDedupeToTheLatestPerContactAndService() {
		Map<String, Presence> latest = new HashMap<String, Presence>();
		// normalize runs before filterValid, so the two Facebook spellings of one sender meet as
		// 123.
		for (Presence presence : CallbackPresenceUtils.filterValid(CallbackPresenceUtils.normalize(Arrays.asList(
				presence("-123@chat.facebook.com", ServiceCode.FacebookChat, 1, PresenceStatus.Online),
				presence("123", ServiceCode.FacebookChat, 3, PresenceStatus.Busy),
				presence("-123@chat.facebook.com", ServiceCode.FacebookChat, 2, PresenceStatus.Away),
				presence("joe@gmail.com", ServiceCode.GoogleTalk, 1, PresenceStatus.Away),
				presence("joe@gmail.com", ServiceCode.GoogleTalk, 4, PresenceStatus.Typing))))) {
			// A plain put keeps the last entry iterated. Busy, posted at 3, comes before Away,
			// posted at 2, in the input order, so the Busy result shows that normalize or
			// filterValid already cut each sender and service down to its latest posted presence.
			latest.put(presence.getFrom() + "/" + presence.getServiceCode(), presence);
		}
		assertEquals(2, latest.size());
		// Facebook senders lose the host part and the leading '-', others keep it
		assertEquals(PresenceStatus.Busy, latest.get("123/FacebookChat").getStatus());
		assertEquals(PresenceStatus.Typing, latest.get("joe@gmail.com/GoogleTalk").getStatus());
	}

	@Test
	public void presenceStatesConvertBetweenAppAndProto() {
		PresenceDto initial = new PresenceDto();
		initial.setPresenceText("old");
		// This overwrites the text set above, so initialize resets fields rather than only filling
		// nulls.
		PresenceAwareUtils.initialize(initial);
		assertEquals(ContactDataDefinition.Presence.PresenceStatus.UNKNOWN, initial.getPresenceStatus());
		assertEquals("", initial.getPresenceText());
		assertEquals(LocationStatus.NOT_ROAMING, initial.getLocationStatus());

		PresenceDto update = new PresenceDto();
		update.setPresenceStatus(ContactDataDefinition.Presence.PresenceStatus.ON_A_CALL);
		update.setPresenceText("in a meeting");
		update.setPostedDate(42L);
		update.setLocationStatus(LocationStatus.ROAMING);
		update.setCountryCode("DE");
		update.setTimeZone("CET");
		// merge writes the update's values into its first argument and returns that same object,
		// not a copy.
		assertSame(initial, PresenceAwareUtils.merge(initial, update));

		// The proto ON_A_CALL comes out as the app status OnCall, together with the text, date,
		// roaming state, country and time zone.
		Presence callback = PresenceCallbackUtils.convert(initial);
		assertEquals(PresenceStatus.OnCall, callback.getStatus());
		assertEquals("in a meeting", callback.getText());
		assertEquals(42L, callback.getPostedDate());
		assertEquals(LocationStatus.ROAMING, callback.getLocationStatus());
		assertEquals("DE", callback.getCountryCode());
		assertEquals("CET", callback.getTimezone());

		for (PresenceStatus status : PresenceStatus.values()) {
			// Typing has no proto status: it goes out as UNKNOWN and comes back Unavailable
			PresenceStatus expected = status == PresenceStatus.Typing ? PresenceStatus.Unavailable : status;
			// Every other status must come back unchanged, so adding an app status with no proto
			// counterpart fails here.
			assertEquals(expected, PresenceStatusUtils.convertFromProtoStatus(PresenceStatusUtils.convertToProtoStatus(status)));
		}
	}
}
