package com.mellano.fuse.communication;

import com.mellano.fuse.communication.exchangedata.EventBuilder;

public class FuseEventUtil {

	private FuseEventUtil() {
		throw new IllegalAccessError();
	}

	/**
	 * @return the request key of an event type: the name of its event id
	 */
	public static String getKey(EventBuilder.EventType eventType) {
		return eventType.getEventId().name();
	}
}
