/*
 * A status event holding the activated user's id, which only the one-argument constructor sets.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Records the activation of a user.
 */
public class ActivateUserEvent extends StatusEvent {

	private static final long serialVersionUID = 3522470964263786416L;

	private String userID;

	public ActivateUserEvent() {
	}

	public ActivateUserEvent(String userID) {
		this.userID = userID;
	}
}
