package com.mellano.fuse.utils;

import java.io.UnsupportedEncodingException;

import org.springframework.util.StringUtils;

public class StringUtil {
	public static final String TRUNCATE_SUFFIX = "...";
	public static final String UTF_8 = "UTF-8";
	public final static String NEW_LINE = System.getProperty("line.separator", "\n");
	public static final String SPACE = " ";
	public static final String SEPARATOR = ",";

	/**
	 * Returns true for null, empty, or whitespace-only input; anything with a non-whitespace
	 * character gives false.
	 */
	public static final Boolean isBlank(String str) {
		if (str == null) {
			return true;
		} else if (str.isEmpty()) {
			return true;
		} else if (str.trim().isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * @param str1
	 * @param str2
	 * @return true if same , if null, if empty, or if trim is empty
	 *         <p>
	 *         <p>
	 *         example isEqual("",null) => will be true
	 */
	public static boolean isEqual(String str1, String str2) {
		if (str1 != null && str2 != null) {
			if (str1.equals(str2))
				return true;
		}
		// Two values without text count as equal, so ("", null), (" ", null) and (null, null) all
		// return true. "a" and "a " stay unequal.
		if (!StringUtils.hasText(str1) && !StringUtils.hasText(str2)) {
			return true;
		}
		return false;
	}

	/*--------------------------------Truncate String-------------------------------*/

	/**
	 * Notice that when truncate is done, the string will contain an indication
	 * that it is truncated {@value StringUtil#TRUNCATE_SUFFIX}
	 *
	 * @param string    source original string
	 * @param maxSize   maximum size that is allowed for the string
	 * @return          truncated String
	 */
	public static String truncateString(String string, int maxSize) {
		// The result is exactly maxSize characters long. For example, a 10-char string with
		// maxSize 8 becomes its first 5 chars plus "...".
		if (string.length() > maxSize) {
			return string.substring(0, maxSize - TRUNCATE_SUFFIX.length()) + TRUNCATE_SUFFIX;
		}
		return string;
	}

	/**
	 * Cuts bytesToBite UTF-8 bytes from the end of the string
	 * @param string                The string to be cut
	 * @param bytesToBite           Number of UTF-8 bytes to be cut from the string
	 * @param isTruncateSuffix      If true then the length of '...' is cut as well and a '...' string is added to the end of the string
	 * @return                      The truncated string
	 */
	public static String truncateStringUTF8Bytes(String string, int bytesToBite, boolean isTruncateSuffix) {
		try {
			int bytesToTruncate = bytesToBite;
			if (isTruncateSuffix) {
				// Adding the 3 suffix bytes to the cut keeps the total at the original byte count
				// minus bytesToBite once "..." is appended.
				bytesToTruncate = bytesToBite + TRUNCATE_SUFFIX.getBytes(UTF_8).length;
			}
			String truncatedString = truncateStringUTF8Bytes(string, bytesToTruncate);
			if (!isTruncateSuffix) {
				return truncatedString;
			}
			return truncatedString + TRUNCATE_SUFFIX;
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e); // Never happens
		}
	}

	/**
	 * Cut bytesToCut UTF-8 bytes from the string (from the end)
	 *
	 * @param string        The string to be cut
	 * @param bytesToCut    Number of UTF-8 bytes to be cut from the string
	 * @return              The new String
	 */
	public static String truncateStringUTF8Bytes(String string, int bytesToCut) throws UnsupportedEncodingException {

		StringBuilder result = new StringBuilder();
		int destinationLength = string.getBytes(UTF_8).length - bytesToCut;
		// A cut that would leave zero or fewer bytes throws instead of returning an empty string.
		if (destinationLength <= 0) {
			throw new RuntimeException("Cannot truncate [" + string + "] by [" + bytesToCut + "] bytes.");
		}
		int currentLength = 0;

		int i = 0;

		int currPos = 0;

		// Walks code points, not chars, so a surrogate pair is counted and copied as one
		// character.
		for (i = 0; currPos < string.length(); i++) {

			int codePoint = string.codePointAt(currPos);

			currentLength = currentLength + getUTF8CodePointLength(codePoint);

			// Stops before the first character that would pass the target, so a multi-byte
			// character is never split. The result can be shorter than the target: "aé" (3 bytes)
			// cut by 1 gives "a", not 2 bytes.
			if (currentLength > destinationLength) {
				break;
			}

			result.appendCodePoint(codePoint);

			currPos = currPos + Character.charCount(codePoint);

		}

		return result.toString();
	}

	/**
	 * Computes UTF-8 byte length of Codepoint
	 * @param codePoint The codepoint
	 * @return          The number of bytes to present this character in UTF-8
	 */
	public static int getUTF8CodePointLength(int codePoint) {
		// These are the byte counts for each code point range. Negative values throw.
		if (codePoint >= 0 && codePoint <= 0x7F) {
			return 1;
		}
		if (codePoint >= 0x80 && codePoint <= 0x7FF) {
			return 2;
		}
		if (codePoint >= 0x800 && codePoint <= 0xFFFF) {
			return 3;
		}
		// String.codePointAt never returns more than 0x10FFFF, so callers in this class only reach
		// the 1 to 4 byte cases.
		if (codePoint >= 0x10000 && codePoint <= 0x1FFFFF) {
			return 4;
		}
		if (codePoint >= 0x200000 && codePoint <= 0x3FFFFFF) {
			return 5;
		}
		if (codePoint >= 0x4000000 && codePoint <= Integer.MAX_VALUE) {
			return 6;
		}
		throw new RuntimeException("Illegal Codepoint Value [" + codePoint + "]");
	}

}
