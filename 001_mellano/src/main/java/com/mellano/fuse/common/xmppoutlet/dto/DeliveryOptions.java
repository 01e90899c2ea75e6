/*
 * Describes how a delivery should be routed by combining two independent choices: which of a
 * user's JIDs receive it, and how unavailable recipients are handled. Ready-made combinations are
 * kept as shared static instances, with DEFAULT and DEFAULT_ERROR pointing at two of them. The
 * no-argument constructor and the setters let serializers or callers fill in both fields later.
 */
package com.mellano.fuse.common.xmppoutlet.dto;

import java.io.Serializable;

public class DeliveryOptions implements java.io.Serializable{

/**
 * Only holds the recipient choice; nothing in this class acts on its value.
 */
public enum UserJIDsOptions
	{
		SEND_TO_ALL_USER_JIDs, SEND_TO_ALL_USER_JIDs_EXCLUDE_WEB, SEND_ONLY_TO_INPUT_JID, DONT_SEND_TO_ANYONE
	}

	public enum AvailabilityOptions implements Serializable
	{
		/**
		 * The first flag is sendToUnavailable and the second is notifyOnUnavailable, so
		 * DONT_SEND_TO_UNAVAILABLE_BUT_NOTIFY is (false, true) and all four flag combinations
		 * appear exactly once.
		 */
		DONT_SEND_TO_UNAVAILABLE(false, false), DONT_SEND_TO_UNAVAILABLE_BUT_NOTIFY(false, true), SEND_TO_UNAVAILABLE(true, false), SEND_TO_UNAVAILABLE_AND_NOTIFY(true, true);

		final boolean	sendToUnavailable;

		final boolean	notifyOnUnavailable;

		private AvailabilityOptions(final boolean sendToUnavailable, final boolean notifyOnUnavailable)
		{
			this.sendToUnavailable = sendToUnavailable;
			this.notifyOnUnavailable = notifyOnUnavailable;
		}

		/**
		 * @return the sendToUnavailable
		 */
		public boolean isSendToUnavailable()
		{
			return sendToUnavailable;
		}

		/**
		 * @return the notifyOnUnavailable
		 */
		public boolean isNotifyOnUnavailable()
		{
			return notifyOnUnavailable;
		}
	}
	
	/**
	 * These presets are static final references to mutable objects. Calling a setter on any of
	 * them changes the preset for every holder in the JVM, so use the constructor to get a
	 * variant.
	 */
	public static final DeliveryOptions	SEND_ALL_AND_NOTIFY				= new DeliveryOptions(AvailabilityOptions.SEND_TO_UNAVAILABLE_AND_NOTIFY,
																				UserJIDsOptions.SEND_TO_ALL_USER_JIDs);

	public static final DeliveryOptions	SEND_ALL						= new DeliveryOptions(AvailabilityOptions.SEND_TO_UNAVAILABLE,
																				UserJIDsOptions.SEND_TO_ALL_USER_JIDs);

	public static final DeliveryOptions	SEND_ALL_NO_WEB					= new DeliveryOptions(AvailabilityOptions.SEND_TO_UNAVAILABLE,
																				UserJIDsOptions.SEND_TO_ALL_USER_JIDs_EXCLUDE_WEB);

	public static final DeliveryOptions	SEND_AVAILABLES_AND_NOTIFY		= new DeliveryOptions(AvailabilityOptions.DONT_SEND_TO_UNAVAILABLE_BUT_NOTIFY,
																				UserJIDsOptions.SEND_TO_ALL_USER_JIDs);

	public static final DeliveryOptions	SEND_AVAILABLES					= new DeliveryOptions(AvailabilityOptions.DONT_SEND_TO_UNAVAILABLE,
																				UserJIDsOptions.SEND_TO_ALL_USER_JIDs);

	public static final DeliveryOptions	SEND_AVAILABLES_NO_WEB			= new DeliveryOptions(AvailabilityOptions.DONT_SEND_TO_UNAVAILABLE,
																				UserJIDsOptions.SEND_TO_ALL_USER_JIDs_EXCLUDE_WEB);

	public static final DeliveryOptions	SEND_SELF_AVAILABLE				= new DeliveryOptions(AvailabilityOptions.DONT_SEND_TO_UNAVAILABLE,
																				UserJIDsOptions.SEND_ONLY_TO_INPUT_JID);

	public static final DeliveryOptions	SEND_SELF_AVAILABLE_AND_NOTIFY	= new DeliveryOptions(AvailabilityOptions.DONT_SEND_TO_UNAVAILABLE_BUT_NOTIFY,
																				UserJIDsOptions.SEND_ONLY_TO_INPUT_JID);

	public static final DeliveryOptions	SEND_SELF_ANY					= new DeliveryOptions(AvailabilityOptions.SEND_TO_UNAVAILABLE,
																				UserJIDsOptions.SEND_ONLY_TO_INPUT_JID);

	public static final DeliveryOptions	SEND_SELF_ANY_AND_NOTIFY		= new DeliveryOptions(AvailabilityOptions.SEND_TO_UNAVAILABLE_AND_NOTIFY,
																				UserJIDsOptions.SEND_ONLY_TO_INPUT_JID);

	/**
	 * This is the same instance as SEND_AVAILABLES_NO_WEB, not a copy: unavailable recipients are
	 * skipped with no notice and web JIDs are excluded.
	 */
	public static final DeliveryOptions	DEFAULT							= SEND_AVAILABLES_NO_WEB;

	/**
	 * Aliases SEND_SELF_AVAILABLE, so it targets only the input JID and skips it when unavailable.
	 */
	public static final DeliveryOptions	DEFAULT_ERROR					= SEND_SELF_AVAILABLE;

	/**
	 * The availability setting is paired with DONT_SEND_TO_ANYONE, so the recipient choice selects
	 * no JID.
	 */
	public static final DeliveryOptions	SEND_SYNCHRONOUS_ONLY			= new DeliveryOptions(AvailabilityOptions.DONT_SEND_TO_UNAVAILABLE, UserJIDsOptions.DONT_SEND_TO_ANYONE);
	/**
	 * serialVersionUID.
	 */
	private static final long			serialVersionUID				= 1L;

	private AvailabilityOptions			availabilityOptions;

	private UserJIDsOptions				userJIDsOptions;

	/**
	 * Leaves both fields null until the setters are called. Readers of a default-constructed
	 * instance must allow for null.
	 */
	public DeliveryOptions()
	{

	}

	public DeliveryOptions(final AvailabilityOptions options, final UserJIDsOptions userJIDsOptions)
	{
		availabilityOptions = options;
		this.userJIDsOptions = userJIDsOptions;
	}

	/**
	 * Returns the availabilityOptions field despite the getter's different name, and the setter
	 * below writes the same field.
	 */
	public AvailabilityOptions getUnavailableOptions()
	{
		return availabilityOptions;
	}

	public void setUnavailableOptions(final AvailabilityOptions availabilityOptions)
	{
		this.availabilityOptions = availabilityOptions;
	}

	public UserJIDsOptions getUserJIDsOptions()
	{
		return userJIDsOptions;
	}

	public void setUserJIDsOptions(final UserJIDsOptions userJIDs)
	{
		userJIDsOptions = userJIDs;
	}

	@Override
	public String toString()
	{
		// Null fields print as "null", e.g. "DeliveryOptions [availabilityOptions=null,
		// userJIDsOptions=null]".
		StringBuilder builder = new StringBuilder();
		builder.append("DeliveryOptions [availabilityOptions=");
		builder.append(availabilityOptions);
		builder.append(", userJIDsOptions=");
		builder.append(userJIDsOptions);
		builder.append("]");
		return builder.toString();
	}
}
