/*
 * A log event whose only own state is a free text message, set through setMessage.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Carries a free text message.
 */
public class MessageEvent extends ELEvent {

	private static final long serialVersionUID = 6408183637466339871L;

	private String message;

	public void setMessage(String message) {
		this.message = message;
	}
}
