/*
 * Builds a PHONE-typed social connection whose identifier is normalized before the superclass
 * stores it. The constructors pass the raw number and a region code to normalize, which parses the
 * number with libphonenumber and formats it in national form. When parsing fails, normalize
 * appends an unrecognized marker instead. The one-argument constructor assumes the US region.
 */
package com.mellano.fuse.autodiscovery;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneSocialConnection extends SocialConnection
{

	private static final long serialVersionUID = -652927645479018848L;
	private static final String DEFAULT_LOCALE = "US";
	private static final PhoneNumberUtil PHONE_NUMBER_UTIL = PhoneNumberUtil.getInstance();
	private static final PhoneNumberUtil.PhoneNumberFormat PHONE_NUMBER_FORMAT = PhoneNumberUtil.PhoneNumberFormat.NATIONAL;
	public static final String INCORRECT_PHONE_NUMBER_MARKER = "{UNRECOGNIZED}";

	protected PhoneSocialConnection(String socialNetworkIdentifier)
	{
		this(socialNetworkIdentifier, DEFAULT_LOCALE);
	}

	protected PhoneSocialConnection(String socialNetworkIdentifier, String locale)
	{
		super(SocialNetworkType.PHONE, normalize(socialNetworkIdentifier, locale));
	}

	private static String normalize(String phoneNumber, String locale)
	{
		// Input that already carries the marker is returned unchanged, so normalizing a stored
		// failure again does not add a second marker. A null number throws NullPointerException
		// here.
		if (phoneNumber.contains(INCORRECT_PHONE_NUMBER_MARKER))
		{
			return phoneNumber; // already denormalized, return using input
		}
		locale = locale == null ? DEFAULT_LOCALE : locale;
		Phonenumber.PhoneNumber normalizedPhoneNumber = null;
		try {
            // Letters become keypad digits first, so a vanity number such as 1-800-FLOWERS can be
            // parsed.
            phoneNumber = PhoneNumberUtil.convertAlphaCharactersInNumber(phoneNumber);
			normalizedPhoneNumber = PHONE_NUMBER_UTIL.parse(phoneNumber, locale);
		}
		catch (NumberParseException e)
		{
			// keep normalized phone number as null
		}
        // On a parse failure the alpha-converted input plus the marker is kept, so unparseable
        // numbers stay distinguishable from formatted ones.
        return normalizedPhoneNumber != null ? PHONE_NUMBER_UTIL.format(normalizedPhoneNumber, PHONE_NUMBER_FORMAT) : phoneNumber + INCORRECT_PHONE_NUMBER_MARKER;
	}
}
