/*
 * Status event carrying a service collection id and an info string, set through the two-argument
 * constructor or setters and printed by toString.
 */
package com.mellano.hub.common.eventlogger.dto;

public class UpdateServiceCollectionEvent extends StatusEvent {
	private static final long serialVersionUID = -5666439498463747307L;
	
	private String serviceCollectionID;
	private String serviceCollectionInfo;

	/**
	 * Has no explicit super() call, but Java inserts one. It therefore runs the same StatusEvent
	 * constructor as the two-argument form and leaves both fields null.
	 */
	public UpdateServiceCollectionEvent() {
	}
	
	public UpdateServiceCollectionEvent(String serviceCollectionID, String serviceCollectionInfo) {
		super();
		this.serviceCollectionID = serviceCollectionID;
		this.serviceCollectionInfo = serviceCollectionInfo;
	}

	public String getServiceCollectionID() {
		return serviceCollectionID;
	}
	
	public void setServiceCollectionID(String serviceCollectionID) {
		this.serviceCollectionID = serviceCollectionID;
	}

	public void setServiceCollectionInfo(String serviceCollectionInfo) {
		this.serviceCollectionInfo = serviceCollectionInfo;
	}

	public String getServiceCollectionInfo() {
		return serviceCollectionInfo;
	}

	@Override
	public String toString() {
		// Unset fields print as "null", and StatusEvent state is not included.
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateServiceCollectionEvent [serviceCollectionID=");
		builder.append(serviceCollectionID);
		builder.append(", serviceCollectionInfo=");
		builder.append(serviceCollectionInfo);
		builder.append("]");
		return builder.toString();
	}
}
