/*
 * Status event holding a user id, a service collection id and an assigned service collection id.
 * The values come from the three-argument constructor or from setters, and none are validated.
 */
package com.mellano.hub.common.eventlogger.dto;

public class SubscribeToServiceCollectionEvent extends StatusEvent {
	private static final long serialVersionUID = 4097563364705301547L;

	private String userID;
	private String serviceCollectionID;
	private String assignedServiceCollectionID;
	
	public SubscribeToServiceCollectionEvent() {
		super();
	}

	/**
	 * Arguments are stored in the same order as the fields: user, service collection, then
	 * assigned service collection; since all are strings, a swapped call still compiles.
	 */
	public SubscribeToServiceCollectionEvent(String userID, String serviceCollectionID, String assignedServiceCollectionID) {
		super();
		this.userID = userID;
		this.serviceCollectionID = serviceCollectionID;
		this.assignedServiceCollectionID = assignedServiceCollectionID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getServiceCollectionID() {
		return serviceCollectionID;
	}

	public void setServiceCollectionID(String serviceCollectionID) {
		this.serviceCollectionID = serviceCollectionID;
	}

	public String getAssignedServiceCollectionID() {
		return assignedServiceCollectionID;
	}

	public void setAssignedServiceCollectionID(String assignedServiceCollectionID) {
		this.assignedServiceCollectionID = assignedServiceCollectionID;
	}

	@Override
	public String toString() {
		// StringBuilder appends "null" for an unset field, so a default-constructed event prints
		// userID=null and so on; no StatusEvent state is included.
		StringBuilder builder = new StringBuilder();
		builder.append("SubscribeToServiceCollectionEvent [userID=");
		builder.append(userID);
		builder.append(", serviceCollectionID=");
		builder.append(serviceCollectionID);
		builder.append(", assignedServiceCollectionID=");
		builder.append(assignedServiceCollectionID);
		builder.append("]");
		return builder.toString();
	}
}
