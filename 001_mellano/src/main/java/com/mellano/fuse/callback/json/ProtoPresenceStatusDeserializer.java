/*
 * Reads a presence-status string into the proto status type. It first treats the string as a code
 * of the common PresenceStatus and converts that match to the proto type, then falls back to the
 * proto constant name.
 */
package com.mellano.fuse.callback.json;

import com.mellano.fuse.common.apiinvoker.type.PresenceStatus;
import com.mellano.fuse.common.apiinvoker.type.PresenceStatusUtils;
import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ProtoPresenceStatusDeserializer implements JsonDeserializer<ContactDataDefinition.Presence.PresenceStatus> {

	@Override
	public ContactDataDefinition.Presence.PresenceStatus deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		// getAsString needs a JSON primitive; Gson throws for an object or an array.
		final String presenceStatus = json.getAsString();
		ContactDataDefinition.Presence.PresenceStatus resultStatus = null;
		PresenceStatus appropriateStatus = null;
		try {
			// A NumberFormatException here only means the string is not a usable code; it is
			// swallowed and appropriateStatus stays null.
			appropriateStatus = PresenceStatus.valueFromCode(presenceStatus);
		} catch (final NumberFormatException numberFormatException) {
			// Ignore exception.
		}
		// A known code maps through the common PresenceStatus; otherwise the string must be a proto
		// constant name, or IllegalArgumentException is thrown.
		resultStatus = appropriateStatus == null ? null : PresenceStatusUtils.convertToProtoStatus(appropriateStatus);
		resultStatus = resultStatus == null ? ContactDataDefinition.Presence.PresenceStatus.valueOf(presenceStatus) : resultStatus;

		return resultStatus;

	}
}
