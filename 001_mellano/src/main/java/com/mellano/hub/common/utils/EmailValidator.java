package com.mellano.hub.common.utils;

import java.util.regex.Pattern;

/**
 * Checks the form of an email address.
 */
public class EmailValidator {

	private static final Pattern EMAIL_PATTERN = Pattern
			.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");

	/**
	 * @param email the address to check
	 * @return true if the address has the form local@domain.tld
	 */
	public static boolean validate(String email) {
		return null != email && EMAIL_PATTERN.matcher(email).matches();
	}

}
