/*
 * Creation-failure exception for CMError.ResourceCouldNotBeCreated, taking the resource's name or
 * any object as the one message parameter.
 */
package com.mellano.fuse.common.cm.exceptions;

@SuppressWarnings("serial")
public class CMResourceCouldNotBeCreatedException extends CMException {

	public CMResourceCouldNotBeCreatedException () {
		super();
	}

	public CMResourceCouldNotBeCreatedException (String name) {
		// The null literal binds to the cause parameter, since Throwable is more specific than
		// Object, so name stays the only message parameter.
		super(CMError.ResourceCouldNotBeCreated, null, name);
	}
	
	public CMResourceCouldNotBeCreatedException (String name, Throwable cause)  {
		super(CMError.ResourceCouldNotBeCreated, cause, name);
	}
	
	public CMResourceCouldNotBeCreatedException (Object name) {
		super(CMError.ResourceCouldNotBeCreated, null, name);
	}
	
	public CMResourceCouldNotBeCreatedException (Object name, Throwable cause)  {
		super(CMError.ResourceCouldNotBeCreated, cause, name);
	}
}
