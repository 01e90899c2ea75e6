/*
 * Checks CipherUtil's SHA-256 and MD5 hashing and its Base64 and URL encodings against the JDK's
 * MessageDigest and URL codecs.
 */
package com.mellano.fuse.common.cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.MessageDigest;

import org.junit.Test;

public class CipherUtilTest {

	@Test
	public void hashesAndUrlSafeEncodingRoundTrip() throws Exception {
		byte[] sha = CipherUtil.hashSha2("secret");
		// Both sides hash the default-charset bytes of the same text, so their digests must match
		// byte for byte.
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("secret".getBytes()), sha);
		// The MD5 digest is compared, through the toHex helper, with a fixed hex string.
		assertEquals("5eb65d433a752f20d1da4eb86c784c8a", toHex(CipherUtil.encryptMD5("secret")));

		// signForStorage = URL-encoded Base64 of the SHA-256 digest
		String stored = CipherUtil.signForStorage("secret");
		assertEquals(java.net.URLEncoder.encode(CipherUtil.encodeBase64(sha), "UTF-8"), stored);
		// Undoing the two steps in reverse order must give back the raw digest.
		assertArrayEquals(sha, CipherUtil.decodeBase64(java.net.URLDecoder.decode(stored, "UTF-8")));
		// encodeUrl and decodeUrl must round-trip plus, slash and equals, which URL encoding
		// changes.
		assertEquals("a+b/c=", CipherUtil.decodeUrl(CipherUtil.encodeUrl("a+b/c=".getBytes())));
	}

	private static String toHex(byte[] bytes) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			// %02x pads each byte to two lowercase digits and prints a negative byte unsigned, so
			// -1 becomes ff.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
