/*
 * Reads a service-code string, trying an index lookup first and the constant name second.
 */
package com.mellano.fuse.callback.json;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ServiceCodeDeserializer implements JsonDeserializer<ServiceCode> {

	@Override
	public ServiceCode deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		ServiceCode resultServiceCode = null;
		final String serviceCode = json.getAsString();
		// A non-null result from the index lookup skips the name lookup below.
		resultServiceCode = resultServiceCode == null ? ServiceCode.valueOfIndex(serviceCode) : resultServiceCode;
		try {
			// If valueOf throws IllegalArgumentException for an unknown name, it is swallowed and
			// null is returned instead of the whole parse failing.
			resultServiceCode = resultServiceCode == null ? ServiceCode.valueOf(serviceCode) : resultServiceCode;
		} catch (IllegalArgumentException argumentException) {
			// Ignore exception.
		}

		return resultServiceCode;
	}

}
