/*
 * Exception for CMError.ConstraintViolation; the given message is not used as the text itself but
 * is passed to CMException as the single message parameter.
 */
package com.mellano.fuse.common.cm.exceptions;

@SuppressWarnings("serial")
public class CMConstraintViolation extends CMException {

	public CMConstraintViolation () {
		super();
	}

	public CMConstraintViolation (String message)  {
		super(CMError.ConstraintViolation, message);
	}

	public CMConstraintViolation (String message, Throwable cause)  {
		super(CMError.ConstraintViolation, cause, message);
	}
}
