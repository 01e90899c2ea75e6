/*
 * Logs the outcome of authorizing a request made with an access key, on top of StatusEvent; the
 * boolean outcome is read through isAuthorizationStatus.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Endpoint authorization logging object
 * 
 *
 */
public class AuthorizeRequestEvent extends StatusEvent{

	private static final long serialVersionUID = 8781693947010754559L;
	private String accessKey;
	private boolean authorizationStatus;
	

	/**
	 * No explicit super() here, but Java inserts the implicit call, so StatusEvent is initialised
	 * as in the other constructor; accessKey stays null and authorizationStatus false.
	 */
	public AuthorizeRequestEvent() {
	}

	public AuthorizeRequestEvent(String accessKey, boolean authorizationStatus) {
		super();
		this.accessKey = accessKey;
		this.authorizationStatus = authorizationStatus;
	}
	
	public boolean isAuthorizationStatus() {
		return authorizationStatus;
	}
	
	public void setAuthorizationStatus(boolean authorizationStatus) {
		this.authorizationStatus = authorizationStatus;
	}
	
	public String getAccessKey() {
		return accessKey;
	}
	
	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AuthorizeRequestEvent [accessKey=");
		builder.append(accessKey);
		builder.append(", authorizationStatus=");
		builder.append(authorizationStatus);
		builder.append("]");
		return builder.toString();
	}
}
