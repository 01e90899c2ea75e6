/*
 * Status event holding an internal and an external service definition ID, registered in
 * LogEventType as GET_SERVICE_DEFINITION_BY_UNIQUE_ID_EVENT. Fields and accessors all use the
 * spelling Serive. Java serialization records the fields under those exact names.
 */
package com.mellano.hub.common.eventlogger.dto;

public class GetServiceDefinitionByUniqueIdEvent extends StatusEvent {

	private static final long serialVersionUID = -4268543677213298563L;
	private String internalSeriveDefinitionID;
	private String externalSeriveDefinitionID;
	
	public GetServiceDefinitionByUniqueIdEvent(){}

	/**
	 * Takes the internal ID first, then the external one. Both are Strings, so passing them in
	 * swapped order compiles silently.
	 */
	public GetServiceDefinitionByUniqueIdEvent(String internalSeriveDefinitionID, String externalSeriveDefinitionID) {
		this.internalSeriveDefinitionID = internalSeriveDefinitionID;
		this.externalSeriveDefinitionID = externalSeriveDefinitionID;
	}
	
	public String getInternalSeriveDefinitionID() {
		return internalSeriveDefinitionID;
	}

	public void setInternalSeriveDefinitionID(String internalSeriveDefinitionID) {
		this.internalSeriveDefinitionID = internalSeriveDefinitionID;
	}

	public String getExternalSeriveDefinitionID() {
		return externalSeriveDefinitionID;
	}

	public void setExternalSeriveDefinitionID(String externalSeriveDefinitionID) {
		this.externalSeriveDefinitionID = externalSeriveDefinitionID;
	}

	/**
	 * Lists only the two IDs, not the inherited ELEvent fields.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetServiceDefinitionByUniqueIdEvent [internalSeriveDefinitionID=");
		builder.append(internalSeriveDefinitionID);
		builder.append(", externalSeriveDefinitionID=");
		builder.append(externalSeriveDefinitionID);
		builder.append("]");
		return builder.toString();
	}
	
	

}
