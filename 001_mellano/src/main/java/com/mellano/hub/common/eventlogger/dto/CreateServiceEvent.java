/*
 * Holds a service ID and a service collection ID as a status event, registered in LogEventType as
 * CREATE_SERVICE_EVENT. Both are plain strings that stay null when the no-argument constructor is
 * used.
 */
package com.mellano.hub.common.eventlogger.dto;

public class CreateServiceEvent extends StatusEvent {

	private static final long serialVersionUID = 6339560963260219411L;
	private String serviceID;
	private String serviceCollectionID;
	
	public CreateServiceEvent(){}
	
	public CreateServiceEvent(String serviceID, String serviceCollectionID) {
		this.serviceID = serviceID;
		this.serviceCollectionID = serviceCollectionID;
	}

	public String getServiceCollectionID() {
		return serviceCollectionID;
	}
	
	public void setServiceCollectionID(String serviceCollectionID) {
		this.serviceCollectionID = serviceCollectionID;
	}
	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}
	public String getServiceID() {
		return serviceID;
	}
	
	/**
	 * Lists only its own two fields and none of the inherited ELEvent fields.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CreateServiceEvent [serviceID=");
		builder.append(serviceID);
		builder.append(", serviceCollectionID=");
		builder.append(serviceCollectionID);
		builder.append("]");
		return builder.toString();
	}
}
