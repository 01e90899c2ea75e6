/*
 * Provisions a mailbox in four steps: it fills the host, port and address prefix into a URL
 * template, signs the client id with a keystore key through SecuredAPIUtil, then POSTs a fixed
 * JSON body to that URL. Any failure is printed and yields null instead of an exception.
 */
package com.mellano.fuse.utils;

import com.mellano.fuse.common.ApiGatewaySecureParameters;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EmailProvisioningUtil {

	private static final CharSequence HOST_VAR = "${host}";
	private static final CharSequence PORT_VAR = "${port}";
	private static final CharSequence EMAIL_VAR = "${email}";

	/**
	 * Replaces every literal ${host}, ${port} and ${email}, e.g. "${host}:${port}/${email}" with
	 * "h", "443", "bob" becomes "h:443/bob". A null argument throws NullPointerException.
	 */
	public static String buildUrl(String host, String port, String email, String baseUrl){
		baseUrl = baseUrl.replace(HOST_VAR, host);
		baseUrl = baseUrl.replace(PORT_VAR, port);
		baseUrl = baseUrl.replace(EMAIL_VAR, email);
		return baseUrl;
	}

	public static String createNewEmailAccount(String emailAddressPrefix, ApiGatewaySecureParameters apiGatewaySecureParameters, InputStream keystoreInputStream) {

		String timestamp = null;
		String signature = null;

		String result = null;

		String body = "{\"classification\":\"value\"}";

		String url = buildUrl(apiGatewaySecureParameters.getHost(), apiGatewaySecureParameters.getPort(), emailAddressPrefix, apiGatewaySecureParameters.getUrlPattern());

		System.out.println("URL -> " + url);

		InputStream openedStream = null;
		try {
			// With no stream given, the keystore is read from the configured file path. Only a
			// stream opened here is closed in finally; a caller-supplied stream stays open.
			if(keystoreInputStream == null){
				keystoreInputStream = new FileInputStream(new File(apiGatewaySecureParameters.getKeystoreFilePath()));
				openedStream = keystoreInputStream;
			}
			String[] createSignature = SecuredAPIUtil.createSignature(
					keystoreInputStream, apiGatewaySecureParameters.getClientId(), apiGatewaySecureParameters.getKeystorePass(), 
					apiGatewaySecureParameters.getPrivateKeyPass(), apiGatewaySecureParameters.getKeyAlias());

			// createSignature returns the signed timestamp at index 0 and its signature at index
			// 1. Both are sent as request headers with the client id.
			timestamp = createSignature[0];
			signature = createSignature[1];


			result = SecuredAPIUtil.callSecureApi(
					url, 
					apiGatewaySecureParameters.getClientId(),
					timestamp,
					signature,
					body, 
					"POST");

		} catch (Exception e) {
			// Any failure, including a non-200 reply from callSecureApi, ends here and leaves
			// result null.
			System.out.println("Failed to run Create Email \n");
			System.out.println("Error = [ " +  e.getMessage() + " ]");
		} finally {
			if (openedStream != null) {
				try {
					openedStream.close();
				} catch (IOException ignored) {
				}
			}
		}
		return result;
	}
	
}
