/*
 * Maps each service error code to its fixed, human-readable message.
 */
package com.mellano.fuse.common.ndp;

/**
 * The NDP error codes
 * 
 */
public enum NDPErrorCodes {
 
	SVC_10000("Internal service error"),
	SVC_10001("Invalid service parameters"),
	SVC_10002("Duplicated transaction"),
	SVC_11001("Invalid user/password"), 
	SVC_12001("Invalid service number"),
	SVC_12002("Service already provisioned");
	
	/**
	 * Set once by the constructor, so each constant always returns the same text.
	 */
	private final String errorMessage;
	
	NDPErrorCodes(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}
}
