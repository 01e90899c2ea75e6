/*
 * Base for Gson deserializers that pull one named element out of a larger JSON tree and bind it to
 * a target class. Every subclass shares one static Gson, built once at class load. That Gson has
 * custom deserializers for the service code and both presence-status types, so those fields of
 * bound objects are read by the lenient code-or-name rules in this package.
 */
package com.mellano.fuse.callback.json;

import com.mellano.fuse.common.apiinvoker.type.PresenceStatus;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AbstractJSONAdapter<T> {

	/**
	 * Both arguments are required, and Preconditions throws NullPointerException on a null one.
	 */
	protected AbstractJSONAdapter(String elementName, Class<T> targetClass) {
		this.elementName = Preconditions.checkNotNull(elementName);
		this.targetClass = Preconditions.checkNotNull(targetClass);
		Preconditions.checkNotNull(getGson());
	}

	private final String elementName;
	private final Class<T> targetClass;

	/**
	 * @return elementName
	 */
	public String getElementName() {
		return elementName;
	}

	/**
	 * @return targetClass
	 */
	public Class<T> getTargetClass() {
		return targetClass;
	}

	/**
	 * Shared by all adapters; it is built once and only read afterwards.
	 */
	private static final Gson gson;

	static {
		final GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(ServiceCode.class, new ServiceCodeDeserializer());
		gsonBuilder.registerTypeAdapter(PresenceStatus.class, new PresenceStatusDeserializer());
		gsonBuilder.registerTypeAdapter(ContactDataDefinition.Presence.PresenceStatus.class, new ProtoPresenceStatusDeserializer());

		gson = gsonBuilder.create();
	}

	/**
	 * @return gson 
	 */
	public static Gson getGson() {
		return gson;
	}
}
