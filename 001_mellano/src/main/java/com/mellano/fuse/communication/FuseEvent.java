package com.mellano.fuse.communication;

import com.mellano.fuse.communication.exchangedata.EventBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * An event sent to the Fuse clients: its type and its protobuf message.
 */
public class FuseEvent {

	private final EventBuilder.EventType fuseEventType;

	private final GeneratedMessageLite data;

	public FuseEvent(EventBuilder.EventType fuseEventType, GeneratedMessageLite data) {
		this.fuseEventType = fuseEventType;
		this.data = data;
	}

	public EventBuilder.EventType getFuseEventType() {
		return fuseEventType;
	}

	public GeneratedMessageLite getData() {
		return data;
	}
}
