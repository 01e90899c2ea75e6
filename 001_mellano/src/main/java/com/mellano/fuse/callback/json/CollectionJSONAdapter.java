/*
 * Deserializer that finds a named array anywhere inside the incoming JSON and binds each item to
 * the target class, returning the items in array order in a new ArrayList.
 */
package com.mellano.fuse.callback.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public class CollectionJSONAdapter<T> extends AbstractJSONAdapter<T> implements JsonDeserializer<Collection<T>> {

	public CollectionJSONAdapter(final String elementName, final Class<T> targetClass) {
		super(elementName, targetClass);
	}

	@Override
	public Collection<T> deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		// The named member must exist and hold an array, because getAsJsonArray throws
		// IllegalStateException on any other kind.
		final JsonElement found = JSONFinder.find(json, getElementName());
		final JsonArray jsonArray = found.getAsJsonArray();
		final Collection<T> resultCollection = new ArrayList<T>(jsonArray.size());
		for (final JsonElement jsonElement : jsonArray) {
			// Items are bound with the shared static Gson, not the passed context, so only its
			// registered deserializers apply.
			resultCollection.add(getGson().fromJson(jsonElement, getTargetClass()));
		}
		return resultCollection;
	}

}
