/*
 * Gives each presence state a fixed numeric code from 1 to 7, with lookup back from an int or a
 * numeric String.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum PresenceStatus {

	Online(1), Unavailable(2), Busy(3), Away(4), Typing(5), OnCall(6), NotConnected(7);

	private final int code;

	private PresenceStatus(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static PresenceStatus valueFromCode(int value) {
		switch (value) {
		case 1:
			return Online;
		case 2:
			return Unavailable;
		case 3:
			return Busy;
		case 4:
			return Away;
		case 5:
			return Typing;
		case 6:
			return OnCall;
		case 7:
			return NotConnected;
		// Codes outside 1 to 7, such as 0 or 8, yield null rather than throwing.
		default:
			return null;
		}
	}

	public static PresenceStatus valueFromCode(String value) {
		// Integer.valueOf throws NumberFormatException for null or non-numeric text such as "abc".
		return valueFromCode(Integer.valueOf(value));
	}
}
