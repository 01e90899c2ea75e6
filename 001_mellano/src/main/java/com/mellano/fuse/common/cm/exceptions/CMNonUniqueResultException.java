/*
 * Signals CMError.ResultNotUnique, passing the query string and the Class object as the two
 * message parameters, optionally with a cause.
 */
package com.mellano.fuse.common.cm.exceptions;

@SuppressWarnings("serial")
public class CMNonUniqueResultException extends CMException {

	public CMNonUniqueResultException () {
		super();
	}

	public CMNonUniqueResultException (String query, Class clazz) {
		super(CMError.ResultNotUnique, query, clazz);
	}
	
	public CMNonUniqueResultException (String query, Class clazz, Throwable cause)  {
		super(CMError.ResultNotUnique, cause, new Object[]{query, clazz});
	}
	
	
}
