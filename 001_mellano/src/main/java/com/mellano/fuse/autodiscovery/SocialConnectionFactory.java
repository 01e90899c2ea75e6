package com.mellano.fuse.autodiscovery;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Static factory; the private constructor throws, so the class cannot be instantiated.
 */
public class SocialConnectionFactory {

	private static Logger logger = LoggerService.getLogger(SocialConnectionFactory.class);

	/**
	 * Used when no locale is given; it differs from PhoneSocialConnection's "US", so the same raw
	 * number can normalize differently through the two paths.
	 */
	private static final String DEFAULT_LOCALE = "SG";
	private static final PhoneNumberUtil PHONE_NUMBER_UTIL = PhoneNumberUtil.getInstance();
	private static final PhoneNumberUtil.PhoneNumberFormat PHONE_NUMBER_FORMAT = PhoneNumberUtil.PhoneNumberFormat.NATIONAL;
	public static final String INCORRECT_PHONE_NUMBER_MARKER = "{UNRECOGNIZED}";

	private SocialConnectionFactory() {
		throw new IllegalArgumentException();		
	}

	/**
	 * Construct a SocialConnection This should be used for creating new social
	 * connections coming from the outside world.
	 * 
	 * @param socialNetworkIdentifier
	 * @param socialNetworkType
	 */
	public static SocialConnection construct(
			SocialNetworkType socialNetworkType, String socialNetworkIdentifier) {
		return construct(socialNetworkType, socialNetworkIdentifier,
				DEFAULT_LOCALE);
	}
	
	/**
	 * Create a new SocialConnection by assuming all parameters are already normalized This 
	 * should only be used by the DAO for example to re create social connection 
	 * from the backend, otherwise preference should always be to use the method {@link #construct(SocialNetworkType, String)}
	 * @param socialNetworkType
	 * @param socialNetworkIdentifier
	 * @return new Social connection. No normalization of paramters is done. 
	 */
	public static SocialConnection reConstruct(
			SocialNetworkType socialNetworkType, String socialNetworkIdentifier) {
		// No normalization is applied. An unnormalized phone identifier built here will not equal
		// the normalized one that construct builds for the same number.
		return new SocialConnection(socialNetworkType, socialNetworkIdentifier);
	}

	/**
	 * Construct a SocialConnection
	 * 
	 * @param socialNetworkIdentifier
	 * @param socialNetworkType
	 * @param locale
	 *            the locale used for extracting the phone number from a phone
	 *            number entry
	 */
	public static SocialConnection construct(
			SocialNetworkType socialNetworkType,
			String socialNetworkIdentifier, String locale) {

		// A null socialNetworkType throws NullPointerException from the switch.
		switch (socialNetworkType) {
		case PHONE:
			return new SocialConnection(SocialNetworkType.PHONE,
					normalize(socialNetworkIdentifier, locale));

		// Identifiers for types other than PHONE are stored verbatim.
		default:
			return new SocialConnection(socialNetworkType,
					socialNetworkIdentifier);
		}

	}

	/**
	 * A null phoneNumber throws NullPointerException. Input that already has the marker is
	 * returned unchanged, so reconstructed stored values can pass through construct again.
	 */
	private static String normalize(String phoneNumber, String locale) {
		if (phoneNumber.contains(INCORRECT_PHONE_NUMBER_MARKER)) {
			return phoneNumber; // already denormalized, return using input
		}
		locale = locale == null ? DEFAULT_LOCALE : locale;
		Phonenumber.PhoneNumber normalizedPhoneNumber = null;
		try {
			phoneNumber = PhoneNumberUtil
					.convertAlphaCharactersInNumber(phoneNumber);
			normalizedPhoneNumber = PHONE_NUMBER_UTIL.parse(phoneNumber, locale);
		} catch (NumberParseException e) {
			// A parse failure is only logged. The result is then the alpha-converted input with
			// the marker appended. On success, dashes are stripped, e.g. "(650) 253-0000" becomes
			// "(650) 2530000".
			logger.error("Failed to normalize phone number", e.getMessage());
		}
		// the national format may contain dashes (-), which are removed here
		return normalizedPhoneNumber != null ? PHONE_NUMBER_UTIL.format(normalizedPhoneNumber,
				PHONE_NUMBER_FORMAT).replace("-", "") : phoneNumber
				+ INCORRECT_PHONE_NUMBER_MARKER;
	}
	
}
