/*
 * Reads a presence-status string as either a code or a constant name.
 */
package com.mellano.fuse.callback.json;

import com.mellano.fuse.common.apiinvoker.type.PresenceStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PresenceStatusDeserializer implements JsonDeserializer<PresenceStatus> {

	@Override
	public PresenceStatus deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		final String presenceStatus = json.getAsString();
		PresenceStatus resultStatus = null;
		try {
			// A NumberFormatException from the code lookup is swallowed, leaving the result null
			// so that the name lookup below runs.
			resultStatus = PresenceStatus.valueFromCode(presenceStatus);
		} catch (final NumberFormatException numberFormatException) {
			// Ignore exception.
		}
		// The constant-name lookup runs only when the code lookup gave nothing, and its failure is
		// not caught here.
		resultStatus = resultStatus == null ? PresenceStatus.valueOf(presenceStatus) : resultStatus;

		return resultStatus;
	}
}
