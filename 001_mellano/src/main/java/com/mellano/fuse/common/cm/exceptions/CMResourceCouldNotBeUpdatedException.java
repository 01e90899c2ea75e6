/*
 * Update-failure exception for CMError.ResourceCouldNotBeUpdated; either the details or a fixed
 * note pointing to the cause becomes the single message parameter.
 */
package com.mellano.fuse.common.cm.exceptions;

@SuppressWarnings("serial")
public class CMResourceCouldNotBeUpdatedException extends CMException {

	public CMResourceCouldNotBeUpdatedException () {
		super();
	}

	public CMResourceCouldNotBeUpdatedException (String details) {
		super(CMError.ResourceCouldNotBeUpdated, null, details);
	}
	
	public CMResourceCouldNotBeUpdatedException (String details, Throwable cause)  {
		super(CMError.ResourceCouldNotBeUpdated, cause, details);
	}
	
	public CMResourceCouldNotBeUpdatedException (Throwable cause)  {
		super(CMError.ResourceCouldNotBeUpdated, cause, "See exception cause for details");
	}
}
