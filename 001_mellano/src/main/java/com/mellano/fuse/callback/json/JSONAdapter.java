/*
 * Deserializer that finds a named object anywhere inside the incoming JSON and binds it alone to
 * the target class with the shared static Gson, ignoring the passed context.
 */
package com.mellano.fuse.callback.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JSONAdapter<T> extends AbstractJSONAdapter<T> implements JsonDeserializer<T> {

	public JSONAdapter(final String elementName, final Class<T> targetClass) {
		super(elementName, targetClass);
	}

	@Override
	public T deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		final JsonElement found = JSONFinder.find(json, getElementName());
		// The named member must exist and hold an object; getAsJsonObject throws
		// IllegalStateException otherwise.
		final JsonElement jsonElement = found.getAsJsonObject();
		return getGson().fromJson(jsonElement, getTargetClass());
	}
}
