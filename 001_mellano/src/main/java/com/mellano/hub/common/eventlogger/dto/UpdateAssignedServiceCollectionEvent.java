/*
 * Status event carrying a user id, a new service collection id and an assigned service collection
 * id. These are filled through the three-argument constructor or setters and rendered by toString
 * without any StatusEvent state.
 */
package com.mellano.hub.common.eventlogger.dto;

public class UpdateAssignedServiceCollectionEvent extends StatusEvent {
	private static final long serialVersionUID = 3903636003563728661L;
	private String userID;
	private String newServiceCollectionID;
	private String assignedServiceCollectionID;

	public UpdateAssignedServiceCollectionEvent() {
		super();
	}

	/**
	 * The new collection id is the second argument and the assigned collection id the third.
	 * Swapping them compiles without error, since both are strings.
	 */
	public UpdateAssignedServiceCollectionEvent(String userID, String newServiceCollectionID, String assignedServiceCollectionID) {
		super();
		this.userID = userID;
		this.newServiceCollectionID = newServiceCollectionID;
		this.assignedServiceCollectionID = assignedServiceCollectionID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getNewServiceCollectionID() {
		return newServiceCollectionID;
	}

	public void setNewServiceCollectionID(String newServiceCollectionID) {
		this.newServiceCollectionID = newServiceCollectionID;
	}

	public String getAssignedServiceCollectionID() {
		return assignedServiceCollectionID;
	}

	public void setAssignedServiceCollectionID(String assignedServiceCollectionID) {
		this.assignedServiceCollectionID = assignedServiceCollectionID;
	}

	@Override
	public String toString() {
		// Lists userID, newServiceCollectionID and assignedServiceCollectionID in that order,
		// printing "null" for unset values.
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateAssignedServiceCollectionEvent [userID=");
		builder.append(userID);
		builder.append(", newServiceCollectionID=");
		builder.append(newServiceCollectionID);
		builder.append(", assignedServiceCollectionID=");
		builder.append(assignedServiceCollectionID);
		builder.append("]");
		return builder.toString();
	}
}
