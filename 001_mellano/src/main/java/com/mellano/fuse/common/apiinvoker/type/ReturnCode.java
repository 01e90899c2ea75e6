/*
 * Collects result codes from several back ends, each constant holding the raw string found in a
 * reply, and fromValue maps such a string back to its constant. The SN codes are numeric strings,
 * the XMPP and CS codes are exception names or message text, and the MSSO codes are zero-padded
 * digits, so "0" and "000" are different codes.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum ReturnCode {
	// SN return codes
	SN_COMPLETED("0"), SN_FAILED("1"), SN_USER_EXISTS(
			"2"), SN_USER_NOT_EXIST(
					"3"), SN_INVALID_USERNAME_OR_PASSWORD("4"), SN_INVALID_TOKEN(
							"5"), SN_INVALID_SERVICE_CODE(
									"6"), SN_CUID_NOT_EXIST(
											"7"), SN_OPERATION_SUBMITTED("8"), SN_OPERATION_CANCELLED(
													"9"), SN_OPERATION_COMPLETED(
															"10"), SN_INVALID_SESSION_ID(
																	"11"), SN_INVALID_SERVICE_INSTANCE(
																			"12"), SN_INVALID_PAGE_NUMBER(
																					"13"), SN_INVALID_ARGUMENT(
																							"14"), SN_SERVER_BUSY(
																									"15"), SN_TOO_MANY_OPEN_SESSIONS(
																											"16"), SN_ACTION_HAS_NO_EFFECT(
																													"18"), SN_LOGGED_OUT_FOLLOWING_LOGIN_FROM_ANOTHER_DEVICE(
																															"19"), SN_NETWORK_ERROR(
																																	"20"), SN_USER_NOT_LOGGED_IN(
																																			"21"), SN_ERROR_IN_REMOTE_SERVER_REPLY(
																																					"22"), SN_CONNECTION_IDLE(
																																							"23"), SN_NORMAL_USER_LOGOUT(
																																									"24"), SN_CONTACT_LIST_TOO_LONG(
																																											"25"),

	// XMPP Return Codes

	XMPP_OPERATION_SUCCESS(
			"ok"), XMPP_USER_EXISTS(
					"UserAlreadyExistsException"), XMPP_USER_DOES_NOT_EXIST(
							"UserNotFoundException"),

	// CS Codes

	CS_OPERATION_SUCCESS(
			"Account created"),CS_USER_EXISTS(
					"AOR is already allocated"),CS_USER_DOES_NOT_EXIST(
							"AOR does not exist"),CS_PASSWORD_UPDATED(
									"Password Updated"),
									
	//MSSO codes
	MSSO_SUCCESS("000"),
	MSSO_INVALID_TOKEN("100");
	
	
	

	/**
	 * Scans the constants in declaration order and compares case-insensitively, so "OK" or
	 * "account created" still match. A null value matches nothing because equalsIgnoreCase(null)
	 * is false.
	 */
	public static ReturnCode fromValue(String value) {
		for (ReturnCode returnCode : ReturnCode.values()) {
			if (returnCode.getValue().equalsIgnoreCase(value)) {
				return returnCode;
			}

		}
		// Reached for any unmatched string, e.g. "17", which no SN code uses; the message is the
		// value itself, or "null".
		throw new IllegalArgumentException(String.valueOf(value));
	}

	private final String value;

	ReturnCode(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
