/*
 * Tests the service-aware helpers: finding the presence entries added or removed between two
 * lists, merging and comparing network identities, collecting distinct contact ids, and stamping a
 * session id on requests. The presence helper builds entries with a fixed instance. FB is the
 * Facebook identity that the filter and merge cases compare against. Presence text plays no part
 * in the matching.
 */
package com.mellano.fuse.common.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mellano.fuse.common.apiinvoker.dto.social.request.AddLikeRequest;
import com.mellano.hub.common.um.dto.user.ContactPresenceDTO;
import com.mellano.hub.common.um.dto.user.PresenceCallbackDto;
import com.mellano.hub.common.um.dto.user.PresenceRequestDto;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class ServiceAwareUtilsTest {

	/**
	 * Every fixture gets the instance default, so only type, identifier and text differ between
	 * them.
	 */
	private static PresenceRequestDto presence(SocialNetworkType type, String identifier, String text) {
		PresenceRequestDto presence = new PresenceRequestDto();
		presence.setSocialNetworkType(type);
		presence.setSocialNetworkIdentifier(identifier);
		presence.setSocialNetworkInstance("default");
		presence.setPresenceText(text);
		return presence;
	}

	/**
	 * Facebook, ann, default instance; merge copies these values into the target in the second
	 * test.
	 */
	private static final SimpleServiceAware FB = new SimpleServiceAware(SocialNetworkType.FACEBOOK_NETWORK, "ann", "default");

	@Test
	public void filtersAddedAndRemovedServices() {
		PresenceRequestDto fb = presence(SocialNetworkType.FACEBOOK_NETWORK, "ann", "away");
		PresenceRequestDto tw = presence(SocialNetworkType.TWITTER_NETWORK, "ann", "away");
		PresenceRequestDto tw2 = presence(SocialNetworkType.TWITTER_NETWORK, "bob", "away");
		// previous holds ann on Facebook and on Twitter; current holds ann on Facebook with new
		// text and bob on Twitter.
		List<PresenceRequestDto> previous = new ArrayList<PresenceRequestDto>(Arrays.asList(fb, tw));
		// the same service with other presence data is not an added one
		List<PresenceRequestDto> current = new ArrayList<PresenceRequestDto>(Arrays.asList(
				presence(SocialNetworkType.FACEBOOK_NETWORK, "ann", "busy"), tw2));

		// Only bob on Twitter is new; the Facebook entry still matches despite its busy text.
		Collection<PresenceRequestDto> added = ServiceAwareUtils.filterAdded(previous, current);
		assertEquals(Arrays.asList(tw2), new ArrayList<PresenceRequestDto>(added));
		// Only ann on Twitter is missing from current.
		Collection<PresenceRequestDto> removed = ServiceAwareUtils.filterRemoved(previous, current);
		assertEquals(Arrays.asList(tw), new ArrayList<PresenceRequestDto>(removed));
		// the callers' collections stay as they were
		assertEquals(Arrays.asList(fb, tw), previous);
		assertEquals(2, current.size());

		// FilterInList accepts the Facebook entry for ann and rejects the Twitter one.
		assertTrue(new ServiceAwareUtils.FilterInList(FB).apply(fb));
		assertFalse(new ServiceAwareUtils.FilterInList(FB).apply(tw));
	}

	@Test
	public void mergesAndComparesServices() {
		SimpleServiceAware to = new SimpleServiceAware(SocialNetworkType.TWITTER_NETWORK, "old", null);
		// merge returns the very target object, which afterwards compares equal to the source.
		assertSame(to, ServiceAwareUtils.merge(to, FB));
		assertTrue(ServiceAwareUtils.equals(to, FB));
		// With a null source, the target itself is returned.
		assertSame(to, ServiceAwareUtils.merge(to, null));
		// equals compares instance and network type as well as identifier, so a null instance or
		// another network breaks equality.
		assertFalse(ServiceAwareUtils.equals(FB, new SimpleServiceAware(SocialNetworkType.FACEBOOK_NETWORK, "ann", null)));
		assertFalse(ServiceAwareUtils.equals(FB, new SimpleServiceAware(SocialNetworkType.TWITTER_NETWORK, "ann", "default")));
	}

	@Test
	public void contactIdsAreDistinctAndSessionIdsSetOnAll() {
		List<ContactPresenceDTO> contacts = Arrays.asList(new ContactPresenceDTO("c1", Collections.<PresenceCallbackDto>emptyList()),
				new ContactPresenceDTO("c1", Collections.<PresenceCallbackDto>emptyList()), new ContactPresenceDTO());
		// Each contact id is collected once, and the contact built with no arguments adds a null
		// id that is kept as a member.
		assertEquals(new HashSet<String>(Arrays.asList("c1", null)), ContactAwareUtils.distinct(contacts));

		AddLikeRequest first = new AddLikeRequest();
		AddLikeRequest second = new AddLikeRequest();
		// The null element is skipped and both requests get the session id.
		SessionAwareUtils.updateSessionID(Arrays.asList(first, null, second), "session-1");
		assertEquals("session-1", first.getSessionId());
		assertEquals("session-1", second.getSessionId());
		// A null list is accepted without an exception.
		SessionAwareUtils.updateSessionID(null, "ignored");
		assertNull(new AddLikeRequest().getSessionId());
	}
}
