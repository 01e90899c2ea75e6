/*
 * Round-trips an external id through encryptExternalId and validateExternalId with a fixed
 * 24-character key. It checks that the id opens only under the same application id, that
 * undecodable input is a bad request, and that an id containing a colon survives. It also checks
 * how toUnicodeCharSequence writes UTF-16 units.
 */
package com.mellano.hub.common.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.mellano.hub.common.shared.exceptions.BadRequestException;
import com.mellano.hub.common.shared.exceptions.UnauthorizedAccessException;

import org.junit.Test;

public class CommonUtilsTest {

	private static final String KEY = "0123456789abcdef01234567";

	@Test
	public void externalIdOpensOnlyForItsApplication() throws Exception {
		String encrypted = CommonUtils.encryptExternalId("app-1", "user-42", KEY);
		assertFalse(encrypted.contains("user-42"));
		assertEquals("user-42", CommonUtils.validateExternalId("app-1", encrypted, KEY));
		try {
			CommonUtils.validateExternalId("app-2", encrypted, KEY);
			fail("another application id must be refused");
		} catch (UnauthorizedAccessException expected) {
		}
		try {
			CommonUtils.validateExternalId("app-1", "00FF", KEY);
			fail("garbage must be refused");
		} catch (BadRequestException expected) {
		}
	}

	@Test
	public void externalIdWithAColonOpensAndEmojiGivesTwoUnits() throws Exception {
		assertEquals("mail:ann", CommonUtils.validateExternalId("app-1", CommonUtils.encryptExternalId("app-1", "mail:ann", KEY), KEY));
		// Each UTF-16 unit becomes four lowercase hex digits: A gives 0041, and the emoji's
		// surrogate pair gives d83d and de00.
		assertEquals("0041d83dde00", CommonUtils.toUnicodeCharSequence("A\uD83D\uDE00"));
	}
}
