package com.mellano.fuse.communication;

import com.mellano.fuse.communication.transport.MessageConverter;

/**
 * Converts a FuseEvent to its XML form and back.
 */
public class FuseEventConverter {

	public String toXML(FuseEvent fuseEvent) {
		return MessageConverter.toXML(MessageConverter.EVENT, fuseEvent.getFuseEventType().getEventId().name(), fuseEvent.getData());
	}

	public FuseEvent fromXML(String xml) {
		return MessageConverter.retrieveEvent(xml);
	}
}
