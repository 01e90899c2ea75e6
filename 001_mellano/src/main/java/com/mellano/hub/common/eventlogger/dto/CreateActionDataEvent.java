/*
 * Holds an action data ID, a service collection ID and an info string as a status event.
 * LogEventType registers it under CREATE_ACTION_DATA_EVENT, which makes it an ELEvent subtype.
 * ELEvent declares only its no-argument constructor, so every instance also gets ELEvent's random
 * IDs and creation timestamp.
 */
package com.mellano.hub.common.eventlogger.dto;

public class CreateActionDataEvent extends StatusEvent {

	private static final long serialVersionUID = -9179934661858058870L;
	private String actionDataID;
	private String serviceCollectionID;
	private String actionDataInfo;
	
	/**
	 * Leaves all three strings null until the setters fill them.
	 */
	public CreateActionDataEvent(){}
	
	public CreateActionDataEvent(String actionDataID, String serviceCollectionID, String actionDataInfo) {
		this.actionDataID = actionDataID;
		this.serviceCollectionID = serviceCollectionID;
		this.actionDataInfo = actionDataInfo;
	}
	
	public String getActionDataID() {
		return actionDataID;
	}
	
	public void setActionDataID(String actionDataID) {
		this.actionDataID = actionDataID;
	}
	
	public String getActionDataInfo() {
		return actionDataInfo;
	}
	
	public void setActionDataInfo(String actionDataInfo) {
		this.actionDataInfo = actionDataInfo;
	}
	
	public String getServiceCollectionID() {
		return serviceCollectionID;
	}
	
	public void setServiceCollectionID(String serviceCollectionID) {
		this.serviceCollectionID = serviceCollectionID;
	}

	/**
	 * Prints only the three fields declared here. Inherited state such as the event ID and
	 * timestamp is left out, because super.toString() is not called.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CreateActionDataEvent [actionDataID=");
		builder.append(actionDataID);
		builder.append(", serviceCollectionID=");
		builder.append(serviceCollectionID);
		builder.append(", actionDataInfo=");
		builder.append(actionDataInfo);
		builder.append("]");
		return builder.toString();
	}
}
