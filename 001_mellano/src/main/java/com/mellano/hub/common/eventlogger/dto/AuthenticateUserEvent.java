/*
 * Logs user authentication details on top of StatusEvent: the user ID, the type and value of the
 * identifier presented, and the type of secret used. No field holds the secret itself, only its
 * type.
 */
package com.mellano.hub.common.eventlogger.dto;

/** 
 * User autjentication logging object 
 * 
 *
 */
public class AuthenticateUserEvent extends StatusEvent{

	private static final long serialVersionUID = 6645070354837501341L;
	private String userID;
	private String identifierType; 
	private String identifierValue; 
	private String secretType;
	
	public AuthenticateUserEvent() {
		super();
	}

	/**
	 * idType and idValue fill identifierType and identifierValue; all four parameters are Strings,
	 * so the compiler does not check their order.
	 */
	public AuthenticateUserEvent(String userID, String idType, String idValue,
			String secretType) {
		super();
		this.userID=userID;
		this.identifierType = idType;
		this.identifierValue = idValue;
		this.secretType = secretType;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getIdentifierType() {
		return identifierType;
	}

	public void setIdentifierType(String identifierType) {
		this.identifierType = identifierType;
	}

	public String getIdentifierValue() {
		return identifierValue;
	}

	public void setIdentifierValue(String identifierValue) {
		this.identifierValue = identifierValue;
	}

	public String getSecretType() {
		return secretType;
	}

	public void setSecretType(String secretType) {
		this.secretType = secretType;
	}

	/**
	 * Prints identifierValue as stored, alongside the other three fields, and omits inherited
	 * StatusEvent state.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AuthenticateUserEvent [userID=");
		builder.append(userID);
		builder.append(", identifierType=");
		builder.append(identifierType);
		builder.append(", identifierValue=");
		builder.append(identifierValue);
		builder.append(", secretType=");
		builder.append(secretType);
		builder.append("]");
		return builder.toString();
	}
}
