/*
 * Status event holding an action-data id, a service collection id and a free-form info string. It
 * is filled through the three-argument constructor or setters and rendered by toString.
 */
package com.mellano.hub.common.eventlogger.dto;

public class UpdateActionDataEvent extends StatusEvent {
	private static final long serialVersionUID = 8482013181447583325L;
	private String actionDataID;
	private String serviceCollectionID;
	private String actionDataInfo;

	public UpdateActionDataEvent() {
		super();
	}
	
	/**
	 * All three parameters are strings, so callers must keep the order action-data id, service
	 * collection id, info; a swap still compiles.
	 */
	public UpdateActionDataEvent(String actionDataID, String serviceCollectionID, String actionDataInfo) {
		super();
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

	public String getServiceCollectionID() {
		return serviceCollectionID;
	}

	public void setServiceCollectionID(String serviceCollectionID) {
		this.serviceCollectionID = serviceCollectionID;
	}

	public String getActionDataInfo() {
		return actionDataInfo;
	}

	public void setActionDataInfo(String actionDataInfo) {
		this.actionDataInfo = actionDataInfo;
	}

	@Override
	public String toString() {
		// Prints only these three fields, with "null" for any unset one, and nothing from
		// StatusEvent.
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateActionDataEvent [actionDataID=");
		builder.append(actionDataID);
		builder.append(", serviceCollectionID=");
		builder.append(serviceCollectionID);
		builder.append(", actionDataInfo=");
		builder.append(actionDataInfo);
		builder.append("]");
		return builder.toString();
	}
}
