/*
 * Checks DisplayNameUtil's fallback order for display names, and StringUtil's blank, equality and
 * truncation helpers.
 */
package com.mellano.fuse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

	@Test
	public void displayNameFallsBackFromNameToNickPhoneAndEmail() {
		// Names are trimmed and joined with a space, and the null second argument is skipped; with
		// no names the nickname is used.
		assertEquals("Ann Lee", DisplayNameUtil.buildDisplayName(" Ann ", null, "Lee", "annie", "a@x", "123"));
		assertEquals("annie", DisplayNameUtil.buildDisplayName(null, " ", "", "annie", "a@x", "123"));
		// With no names or nickname, the sixth argument wins over the fifth, and all nulls give an
		// empty string.
		assertEquals("123", DisplayNameUtil.buildDisplayName(null, null, null, null, "a@x", "123"));
		assertEquals("a@x", DisplayNameUtil.buildDisplayName(null, null, null, null, "a@x", null));
		assertEquals("", DisplayNameUtil.buildDisplayName(null, null, null, null, null, null));
	}

	@Test
	public void blankEqualAndTruncateRules() throws Exception {
		assertTrue(StringUtil.isBlank(" \t"));
		assertFalse(StringUtil.isBlank(" a"));
		// Empty and null count as equal, but a trailing space makes strings differ.
		assertTrue(StringUtil.isEqual("", null));
		assertFalse(StringUtil.isEqual("a", "a "));

		// The result, marker included, fits the limit: 8 gives five letters plus three dots.
		assertEquals("abcde...", StringUtil.truncateString("abcdefghij", 8));
		assertEquals("abc", StringUtil.truncateString("abc", 8));
		// a two-byte character is never split
		assertEquals("a", StringUtil.truncateStringUTF8Bytes("a\u00e9", 1));
		// With the flag true, text cut to two bytes gets the three-dot marker appended.
		assertEquals("ab...", StringUtil.truncateStringUTF8Bytes("abcdefg", 2, true));
		// A code point above U+FFFF takes four UTF-8 bytes.
		assertEquals(4, StringUtil.getUTF8CodePointLength(0x1F600));
	}
}
