/*
 * Builds a callback Presence from a PresenceAware source. It copies country code, location status,
 * posted date, text and time zone, and converts the proto status to the common one; sender,
 * service code and service id stay unset.
 */
package com.mellano.fuse.callback.message;

import com.mellano.fuse.common.apiinvoker.type.PresenceStatusUtils;
import com.mellano.fuse.common.contact.PresenceAware;

public class PresenceCallbackUtils {

	public static Presence convert(PresenceAware source) {
		Presence callbackDto = new Presence();
		callbackDto.setCountryCode(source.getCountryCode());
		callbackDto.setLocationStatus(source.getLocationStatus());
		callbackDto.setPostedDate(source.getPostedDate());
		callbackDto.setStatus(PresenceStatusUtils.convertFromProtoStatus(source.getPresenceStatus()));
		callbackDto.setText(source.getPresenceText());
		callbackDto.setTimezone(source.getTimeZone());
		return callbackDto;
	}
}
