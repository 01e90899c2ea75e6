/*
 * Locates a JSON member by name at any depth, for the adapters that unwrap callback payloads.
 */
package com.mellano.fuse.callback.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class JSONFinder {

	/** Depth-first search of nested objects for the first member with the given name. */
	public static JsonElement find(final JsonElement json, final String elementName) {
		if (json == null || !json.isJsonObject()) {
			return null;
		}
		final JsonObject originalJsonObject = json.getAsJsonObject();
		// Entries are visited in the object's order, and each non-matching value is searched
		// before the next sibling, so for {"a":{"x":1},"x":2} the result for "x" is 1; arrays are
		// not searched.
		for (Map.Entry<String, JsonElement> elementEntry : originalJsonObject.entrySet()) {
			if (elementEntry.getKey().equals(elementName)) {
				return elementEntry.getValue();
			} else {
				final JsonElement jsonElement = find(elementEntry.getValue(), elementName);
				if (jsonElement != null) {
					return jsonElement;
				}
			}
		}
		return null;
	}

}
