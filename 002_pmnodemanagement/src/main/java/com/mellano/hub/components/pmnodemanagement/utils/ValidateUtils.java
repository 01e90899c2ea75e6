package com.mellano.hub.components.pmnodemanagement.utils;

public class ValidateUtils {

	/**
	 * Checks if a string is null or trims to empty.
	 * 
	 * @param aString the string to check
	 * @return true if the string is null or trims to empty
	 */
	public static boolean isEmptyStringsArray(final String aString) {

		// A whitespace-only partitions value therefore parses to an empty list.
		if (aString == null || aString.trim().isEmpty()) {
			return true;
		}
		return false;
	}

	
}
