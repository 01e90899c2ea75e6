/*
 * Checks how Sna.getSnaId takes an id from an address for a given network type.
 */
package com.mellano.fuse.common.chatm.dto;

import static org.junit.Assert.assertEquals;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import org.junit.Test;

public class SnaTest {

	@Test(expected = IllegalArgumentException.class)
	public void addressWithoutDelimiterIsRejected() {
		assertEquals("bob@hotmail.com", Sna.getSnaId("bob@hotmail.com", SocialNetworkType.MSN_NETWORK));
		// A Facebook address is expected to lose its leading dash and its domain, giving 123.
		assertEquals("123", Sna.getSnaId("-123@chat.facebook.com", SocialNetworkType.FACEBOOK_NETWORK));
		// A bare name with no delimiter must raise the IllegalArgumentException the annotation
		// declares.
		Sna.getSnaId("bob", SocialNetworkType.TWITTER_NETWORK);
	}
}
