package com.mellano.hub.common.eventlogger.dto;

/**
 * Records the creation of a user with its identifiers and display name.
 */
public class CreateUserEvent extends StatusEvent {

	private static final long serialVersionUID = -6312418790521374212L;

	private String identifiers;
	private String displayName;
	private String userID;

	public CreateUserEvent() {
	}

	public CreateUserEvent(String identifiers, String displayName, String userID) {
		this.identifiers = identifiers;
		this.displayName = displayName;
		this.userID = userID;
	}
}
