/*
 * Checks signing with a DSA key from a JKS keystore on the classpath. CryptoUtil signs text as
 * hex, and SecuredAPIUtil signs a client id together with a UTC timestamp. Each signature is
 * verified here against the certificate's public key. The file also checks the hex helper and the
 * MD5 encoder.
 */
package com.mellano.fuse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

public class CryptoUtilTest {

	/**
	 * The keystore resource, password and alias are package-visible, so the email provisioning
	 * tests sign with the same key.
	 */
	static final String KEYSTORE = "com/mellano/fuse/utils/fuse-signing.jks";
	static final String PASS = "fusepass";
	static final String ALIAS = "fuse";

	/**
	 * Loads the keystore from the classpath on each call and returns the public key of the
	 * certificate stored under the alias.
	 */
	static PublicKey publicKey() throws Exception {
		KeyStore keystore = KeyStore.getInstance("JKS");
		keystore.load(CryptoUtilTest.class.getClassLoader().getResourceAsStream(KEYSTORE), PASS.toCharArray());
		return keystore.getCertificate(ALIAS).getPublicKey();
	}

	/**
	 * Verifies a SHA1withDSA signature over the text's UTF-8 bytes.
	 */
	private static boolean verify(byte[] signature, String text) throws Exception {
		Signature sig = Signature.getInstance("SHA1withDSA");
		sig.initVerify(publicKey());
		sig.update(text.getBytes("UTF-8"));
		return sig.verify(signature);
	}

	@Test
	public void signaturesFromClasspathKeystoreVerify() throws Exception {
		CryptoUtil cryptoUtil = new CryptoUtil("SHA1withDSA");
		PrivateKey key = cryptoUtil.getPrivateKeyFromStore(CryptoUtil.KEYSTORE_TYPE_JKS, KEYSTORE, PASS, ALIAS);
		String hex = cryptoUtil.sign(key, "payload");
		// sign returns hex, so the signature is decoded back to bytes before it is verified.
		assertTrue(verify(Hex.decodeHex(hex.toCharArray()), "payload"));
		// asHex keeps leading zeros and treats bytes as unsigned: 0, 0xff and 0x10 give 00ff10.
		assertEquals("00ff10", CryptoUtil.asHex(new byte[] { 0, (byte) 0xff, 0x10 }));

		// createSignature returns the timestamp first and the Base64 signature second; the same
		// password serves the keystore and the private key.
		String[] stamped = SecuredAPIUtil.createSignature(getClass().getClassLoader().getResourceAsStream(KEYSTORE), "client-1", PASS, PASS, ALIAS);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss_z");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		// The timestamp must parse with the yyyy-MM-dd_HH:mm:ss_z pattern in UTC and lie within a
		// minute of now.
		assertTrue(Math.abs(format.parse(stamped[0]).getTime() - System.currentTimeMillis()) < 60000);
		// The signed text is the client id and the timestamp joined by a vertical bar.
		assertTrue(verify(Base64.decodeBase64(stamped[1]), "client-1|" + stamped[0]));
	}

	@Test
	public void md5EncoderGivesHexDigest() throws Exception {
		// Md5Encoder gives lowercase hex, the same fixed string that the cipher test expects.
		assertEquals("5eb65d433a752f20d1da4eb86c784c8a", new Md5Encoder().encode("secret"));
	}
}
