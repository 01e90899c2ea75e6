package com.mellano.fuse.autodiscovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import org.junit.Test;

public class SocialConnectionFactoryTest {

	@Test
	public void phoneNumberNormalisesToOneConnectionHoweverWritten() {
		SocialConnection plain = SocialConnectionFactory.construct(SocialNetworkType.PHONE, "61234567");
		assertEquals(plain, SocialConnectionFactory.construct(SocialNetworkType.PHONE, "+65 6123-4567"));
		assertEquals(plain, SocialConnectionFactory.construct(SocialNetworkType.PHONE, "(6123) 4567"));
		// A US number read with its own region, dashes of the national format removed.
		assertEquals("(650) 2530000", SocialConnectionFactory.construct(SocialNetworkType.PHONE, "+1 650-253-0000", "US").getSocialNetworkIdentifier());

		PhoneSocialConnection us = new PhoneSocialConnection("650.253.0000");
		assertEquals(us, new PhoneSocialConnection("+1 (650) 253 0000"));
		assertEquals("(650) 253-0000", us.getSocialNetworkIdentifier());
		// Other types keep the identifier as given.
		assertEquals("Some.User", SocialConnectionFactory.construct(SocialNetworkType.FACEBOOK_NETWORK, "Some.User").getSocialNetworkIdentifier());
	}

	@Test
	public void unparseablePhoneNumberIsMarkedOnce() {
		SocialConnection bad = SocialConnectionFactory.construct(SocialNetworkType.PHONE, "+");
		assertEquals("+" + SocialConnectionFactory.INCORRECT_PHONE_NUMBER_MARKER, bad.getSocialNetworkIdentifier());
		// Constructing again from the marked value keeps it as it is.
		assertEquals(bad, SocialConnectionFactory.construct(SocialNetworkType.PHONE, bad.getSocialNetworkIdentifier()));
		assertTrue(new PhoneSocialConnection("+").getSocialNetworkIdentifier().endsWith(PhoneSocialConnection.INCORRECT_PHONE_NUMBER_MARKER));
		// reConstruct does not normalise, and a PhoneSocialConnection never equals a plain one.
		assertFalse(SocialConnectionFactory.reConstruct(SocialNetworkType.PHONE, "6123-4567")
				.equals(SocialConnectionFactory.construct(SocialNetworkType.PHONE, "6123-4567")));
		assertFalse(new PhoneSocialConnection("6502530000").equals(
				SocialConnectionFactory.reConstruct(SocialNetworkType.PHONE, "(650) 253-0000")));
	}
}
