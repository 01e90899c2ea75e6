/*
 * Deletion-failure exception for CMError.ResourceCouldNotBeDeleted, taking name and id as message
 * parameters, optionally with a cause.
 */
package com.mellano.fuse.common.cm.exceptions;

@SuppressWarnings("serial")
public class CMResourceCouldNotBeDeletedException extends CMException {

	public CMResourceCouldNotBeDeletedException () {
		super();
	}

	public CMResourceCouldNotBeDeletedException (String name, String id) {
		super(CMError.ResourceCouldNotBeDeleted, null, name, id);
	}
	
	public CMResourceCouldNotBeDeletedException (String name, String id, Throwable cause)  {
		super(CMError.ResourceCouldNotBeDeleted, cause, name, id);
	}
	
	public CMResourceCouldNotBeDeletedException (Throwable cause)  {
		// With only a cause, one fixed note takes the place of the name and id parameters.
		super(CMError.ResourceCouldNotBeDeleted, cause, "See exception cause for details");
	}
}
