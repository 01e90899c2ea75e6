/*
 * Static helpers that digest strings and carry byte arrays as text. hashSha2 and encryptMD5 return
 * raw digests, encodeUrl turns bytes into Base64 and then URL-encodes that, and decodeUrl runs
 * those two steps backwards. signForStorage chains hashSha2 with encodeUrl, and main reads a value
 * from a Swing dialog and prints that result once and twice URL-encoded. doDES encrypts a fixed
 * message with DES/CBC and PKCS5 padding under the two class constants, decrypts it again and
 * prints both. Nothing is kept between calls except the constants.
 */
package com.mellano.fuse.common.cipher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JOptionPane;
import javax.xml.bind.DatatypeConverter;

public class CipherUtil {
	
	private static final String PRIVATE_KEY = "CHANGEME";
	private static final String INITIALIZATION_VECTOR = "myeight!";
	
	public static byte[] encrypt(String message) {
		throw new UnsupportedOperationException("Not Implemented Yet");
	}
	
	/**
	 * Uses the platform default charset for the string's bytes, where encryptMD5 fixes UTF-8, so a
	 * non-ASCII input can hash differently across platforms. Every Java platform must provide
	 * SHA-256, so the catch is not expected to run; a null message throws NullPointerException.
	 */
	public static byte[] hashSha2(String message) {
		MessageDigest sha;
		try {
			sha = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e);
		}
		return sha.digest(message.getBytes());
	}
	
	public static byte[] encryptMD5(final String message) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		final MessageDigest md = MessageDigest.getInstance("MD5");
		byte[] digested = md.digest(message.getBytes("UTF-8"));
		return digested;
	}
	
	/**
	 * A 32-byte digest gives 44 Base64 characters ending in "=", which the first encoding turns
	 * into "%3D"; the second encoding turns each "%" into "%25", so that tail becomes "%253D".
	 * Cancelling the dialog yields null, which fails in hashSha2.
	 */
	public static void main (String[] args) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		String userPass = JOptionPane.showInputDialog("Password (Secret Value)");
		System.out.println("URL Encoded .........: " + signForStorage(userPass));
		System.out.println("Double URL Encoded ..: " + URLEncoder.encode(signForStorage(userPass), "UTF-8"));
	}
	
	/**
	 * Equal inputs always give equal strings, because both steps are deterministic.
	 */
	public static String signForStorage(String userPass) {
		byte[] encodedSha2 = hashSha2(userPass);
		String urlEncoded = encodeUrl(encodedSha2);
		return urlEncoded;
	}
	
	public static String encodeBase64(byte[] bytes) {
		return DatatypeConverter.printBase64Binary(bytes);
	}
	
	public static byte[] decodeBase64(String encoded) {
		return DatatypeConverter.parseBase64Binary(encoded);
	}
	
	/**
	 * Base64 text can hold '+', '/' and '=', which URLEncoder escapes as %2B, %2F and %3D; UTF-8
	 * must exist on every Java platform, so the catch should not run.
	 */
	public static String encodeUrl(byte[] bytes) {
		try  {
			String base64 = encodeBase64(bytes);
			String urlEncoded = URLEncoder.encode(base64, "UTF-8");
			return urlEncoded;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e);
		}
	}
	
	/**
	 * Undoes encodeUrl in reverse order, URL decoding before Base64 decoding, then builds a String
	 * from the bytes with the platform default charset.
	 */
	public static String decodeUrl(String urlEncoded) {
		try {
			String urlDecoded = URLDecoder.decode(urlEncoded, "UTF-8");
			byte[] base64Decoded = decodeBase64(urlDecoded);
			String base64BytesAsString = new String(base64Decoded);
			return base64BytesAsString;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e);
		}
	}
	

	public static void doDES() throws NoSuchAlgorithmException,
	NoSuchPaddingException, InvalidKeyException,
	InvalidAlgorithmParameterException, IllegalBlockSizeException,
	BadPaddingException, ShortBufferException {
		String message = "This is the message to encrypt.";
		int inputLength = message.getBytes().length;

		String key = PRIVATE_KEY;
		String ivStr = INITIALIZATION_VECTOR;					
		// wrap key data in Key/IV specs to pass to cipher
		SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DES");
		IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
		// create the cipher with the algorithm you choose
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);					
		byte[] encrypted = new byte[cipher.getOutputSize(inputLength)];
		int encLen = cipher.update(message.getBytes(), 0, inputLength,
				encrypted, 0);
		encLen += cipher.doFinal(encrypted, encLen);					
		System.out.println("Encrypted As Bytes: ");
		for (byte b : encrypted) {
			System.out.print(b);
		}
		System.out.println();

		cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);					
		byte[] decrypted = new byte[cipher.getOutputSize(encLen)];
		int decLen = cipher.update(encrypted, 0, encLen, decrypted, 0);
		decLen += cipher.doFinal(decrypted, decLen);
		System.out.println("Decrypted: ");
		printBytes(decrypted);
	}

	/**
	 * Bytes print as signed decimals with no separator, so -1 followed by 2 reads as "-12".
	 */
	private static void printBytes(byte[] bytes) {
		System.out.println();
		for (byte b : bytes) {
			System.out.print(b);
		}
		System.out.println();
		System.out.println("As String: " + new String(bytes));
	}

}
