/*
 * Calls EmailProvisioningUtil.createNewEmailAccount against a local MailProvisioningServer stub.
 * The stub checks the client id and the signature against a given public key. With the keystore's
 * own key, an account is created once and a second attempt for the same address returns null. With
 * an unrelated DSA key, the call returns null and nothing is stored.
 */
package com.mellano.fuse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mellano.fuse.common.ApiGatewaySecureParameters;

import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.Map;

import org.junit.Test;

import stubs.mail.MailProvisioningServer;

public class EmailProvisioningUtilTest {

	/**
	 * Host and port point the URL pattern's placeholders at the local stub; the signing values
	 * come from the shared keystore constants.
	 */
	private static ApiGatewaySecureParameters parameters(int port) {
		ApiGatewaySecureParameters parameters = new ApiGatewaySecureParameters();
		parameters.setHost("127.0.0.1");
		parameters.setPort(String.valueOf(port));
		parameters.setUrlPattern("http://${host}:${port}/mail/accounts/${email}");
		parameters.setClientId("fuse-client");
		parameters.setKeystorePass(CryptoUtilTest.PASS);
		parameters.setPrivateKeyPass(CryptoUtilTest.PASS);
		parameters.setKeyAlias(CryptoUtilTest.ALIAS);
		return parameters;
	}

	private static String create(MailProvisioningServer server, String prefix) {
		// A fresh keystore stream is opened for every call rather than shared between calls.
		return EmailProvisioningUtil.createNewEmailAccount(prefix, parameters(server.getPort()),
				EmailProvisioningUtilTest.class.getClassLoader().getResourceAsStream(CryptoUtilTest.KEYSTORE));
	}

	@Test
	public void createsAccountWithSignedCall() throws Exception {
		// The server starts on port 0 and its actual port is read back; it expects this client id,
		// verifies with the keystore's public key, and gives addresses in the mail.test domain.
		MailProvisioningServer server = new MailProvisioningServer(0, "fuse-client", CryptoUtilTest.publicKey(), "mail.test");
		server.start();
		try {
			// The JSON reply is parsed into a map that holds the new address and a created status.
			Map<String, String> result = SecuredAPIUtil.pasreResponseToMap(create(server, "alice"));
			assertEquals("alice@mail.test", result.get("email"));
			assertEquals("created", result.get("status"));
			// The stub stores the request body under each created address.
			assertEquals("{\"classification\":\"value\"}", server.getAccounts().get("alice@mail.test"));
			// the same address again is refused, so nothing comes back
			assertNull(create(server, "alice"));
			assertEquals(1, server.getAccounts().size());
		} finally {
			server.stop();
		}
	}

	@Test
	public void badSignatureIsRefused() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("DSA");
		// A freshly generated DSA key cannot match signatures made with the keystore key.
		generator.initialize(1024);
		PublicKey otherKey = generator.generateKeyPair().getPublic();
		MailProvisioningServer server = new MailProvisioningServer(0, "fuse-client", otherKey, "mail.test");
		server.start();
		try {
			assertNull(create(server, "bob"));
			assertTrue(server.getAccounts().isEmpty());
			// With a null third argument, the expected reply is the fixed string Paraemters
			// Invalid rather than an exception.
			assertEquals("Paraemters Invalid", SecuredAPIUtil.callSecureApi("http://127.0.0.1:1/", "fuse-client", null, "sig", "{}", "POST"));
		} finally {
			server.stop();
		}
	}
}
