/*
 * Loads a private key from a keystore found on the classpath and signs UTF-8 text with it, using
 * the algorithm given to the constructor, e.g. SIGNING_RSA. The signature is returned as lowercase
 * hex. getPrivateKeyFromStore supplies the key that sign expects.
 */
package com.mellano.fuse.utils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;

import org.springframework.core.io.ClassPathResource;

public class CryptoUtil {
	public static final String UTF_8 = "UTF-8";

	public static final String KEYSTORE_TYPE_JKS = "JKS";

	public static final String SIGNING_RSA = "SHA1withRSA";

	/**
	 * Produces two lowercase hex digits per byte. The mask maps signed bytes to 0-255, and values
	 * below 0x10 get a leading zero, so 0x0A becomes "0a" and -1 becomes "ff".
	 */
	public static final String asHex(byte buf[]) {
		StringBuffer strbuf = new StringBuffer(buf.length * 2);
		int i;

		for (i = 0; i < buf.length; i++) {
			if (((int) buf[i] & 0xff) < 0x10)
				strbuf.append("0");

			strbuf.append(Long.toString((int) buf[i] & 0xff, 16));
		}

		return strbuf.toString();
	}

	private String signType;

	public CryptoUtil(String signType) {
		this.signType = signType;
	}

	public PrivateKey getPrivateKeyFromStore(String keyStoreType,
			String keyStoreFile, String keyStorePasswd, final String alias)
			throws Exception {
		PrivateKey myPrivateKey = null;
		KeyStore keystore = KeyStore.getInstance(keyStoreType);

		char[] password = keyStorePasswd.toCharArray();
		// The keystore path is resolved on the classpath, not the file system, and the stream is
		// closed after loading.
		try (InputStream in = new ClassPathResource(keyStoreFile).getInputStream()) {
			keystore.load(in, password);
		}
		// The same password unlocks both the store and the key entry. getKey returns null for an
		// unknown alias, so the result can be null.
		myPrivateKey = (PrivateKey) keystore.getKey(alias, password);
		return myPrivateKey;
	}

	public String sign(PrivateKey privateKey,String plainText)
			throws Exception {


		byte[] data = plainText.getBytes(UTF_8);

		Signature sig = Signature.getInstance(signType);
		sig.initSign(privateKey);
		sig.update(data);

		byte[] signed = sig.sign();
		return asHex(signed);

	}

}
