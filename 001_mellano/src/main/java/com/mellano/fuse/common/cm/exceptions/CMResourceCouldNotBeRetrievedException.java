/*
 * Retrieval-failure exception for CMError.ResourceCouldNotBeRetrieved; the details string is its
 * single message parameter, and the one-argument form passes a null cause.
 */
package com.mellano.fuse.common.cm.exceptions;

@SuppressWarnings("serial")
public class CMResourceCouldNotBeRetrievedException extends CMException {

	public CMResourceCouldNotBeRetrievedException () {
		super();
	}

	public CMResourceCouldNotBeRetrievedException (String details) {
		super(CMError.ResourceCouldNotBeRetrieved, null, details);
	}
	
	public CMResourceCouldNotBeRetrievedException (String details, Throwable cause)  {
		super(CMError.ResourceCouldNotBeRetrieved, cause, details);
	}
}
