/*
 * Status event pairing an identifier with a flag for whether it exists, registered in LogEventType
 * as IS_IDENTIFIER_EXISTS_EVENT.
 */
package com.mellano.hub.common.eventlogger.dto;

public class IsIdentifierExistsEvent extends StatusEvent {

	private static final long serialVersionUID = -1025983752111887522L;
	private String identifier;
	private boolean exist;

	public IsIdentifierExistsEvent() {}
	
	public IsIdentifierExistsEvent(String identifier, boolean exist) {
		this.identifier = identifier;
		this.exist = exist;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public boolean isExist() {
		return exist;
	}

	public void setExist(boolean exist) {
		this.exist = exist;
	}

	/**
	 * Labels the flag isExist in the output although the field is named exist. The flag is false
	 * when the no-argument constructor was used and no setter followed.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("IsIdentifierExistsEvent [identifier=");
		builder.append(identifier);
		builder.append(", isExist=");
		builder.append(exist);
		builder.append("]");
		return builder.toString();
	}
}
