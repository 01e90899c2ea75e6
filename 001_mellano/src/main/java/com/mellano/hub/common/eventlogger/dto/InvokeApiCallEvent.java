/*
 * Status event recording a user ID, a composite event ID and a boolean call status, registered in
 * LogEventType as PM_INVOKE_API_CALL_EVENT.
 */
package com.mellano.hub.common.eventlogger.dto;

public class InvokeApiCallEvent extends StatusEvent {

	private static final long serialVersionUID = 5041560900122951119L;
	private String userId;
	private String compositeEeventId;
	/**
	 * A primitive, so an instance built with the no-argument constructor reports false until the
	 * setter is called.
	 */
	private boolean invokeApiCallStatus;
	
	public InvokeApiCallEvent(){}

	public InvokeApiCallEvent(String userId, String compositeEeventId, boolean invokeApiCallStatus) {
		this.userId = userId;
		this.compositeEeventId = compositeEeventId;
		this.invokeApiCallStatus = invokeApiCallStatus;
	}

	public String getCompositeEeventId() {
		return compositeEeventId;
	}

	public void setCompositeEeventId(String compositeEeventId) {
		this.compositeEeventId = compositeEeventId;
	}

	public boolean isInvokeApiCallStatus() {
		return invokeApiCallStatus;
	}

	public void setInvokeApiCallStatus(boolean invokeApiCallStatus) {
		this.invokeApiCallStatus = invokeApiCallStatus;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * Prints the status as true or false after the two IDs; inherited fields are not included.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InvokeApiCallEvent [userId=");
		builder.append(userId);
		builder.append(", compositeEeventId=");
		builder.append(compositeEeventId);
		builder.append(", invokeApiCallStatus=");
		builder.append(invokeApiCallStatus);
		builder.append("]");
		return builder.toString();
	}
}
