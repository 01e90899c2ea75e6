/*
 * Status event recording the acting user id, the user id that was not authorized and the method
 * that was invoked. Fields are set through the three-argument constructor or setters and printed
 * by toString.
 */
package com.mellano.hub.common.eventlogger.dto;

public class UnauthorizedAccessEvent extends StatusEvent {
	private static final long serialVersionUID = -5932749092876094864L;

	private String userID;
	private String unauthorizedUserID;
	private String methodInvoked;
	
	public UnauthorizedAccessEvent() {
		super();
	}

	/**
	 * Order matters because all three parameters are strings: the acting user comes first, then
	 * the unauthorized user, then the method name.
	 */
	public UnauthorizedAccessEvent(String userID, String unauthorizedUserID,
			String methodInvoked) {
		super();
		this.userID = userID;
		this.unauthorizedUserID = unauthorizedUserID;
		this.methodInvoked = methodInvoked;
	}

	public String getUnauthorizedUserID() {
		return unauthorizedUserID;
	}

	public void setUnauthorizedUserID(String unauthorizedUserID) {
		this.unauthorizedUserID = unauthorizedUserID;
	}

	public String getMethodInvoked() {
		return methodInvoked;
	}

	public void setMethodInvoked(String methodInvoked) {
		this.methodInvoked = methodInvoked;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	@Override
	public String toString() {
		// Prints only this class's three fields, with "null" for any unset one and nothing from
		// StatusEvent.
		StringBuilder builder = new StringBuilder();
		builder.append("UnauthorizedAccessEvent [userID=");
		builder.append(userID);
		builder.append(", unauthorizedUserID=");
		builder.append(unauthorizedUserID);
		builder.append(", methodInvoked=");
		builder.append(methodInvoked);
		builder.append("]");
		return builder.toString();
	}
}
