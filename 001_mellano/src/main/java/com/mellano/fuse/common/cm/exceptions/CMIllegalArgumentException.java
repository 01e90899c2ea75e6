/*
 * Illegal-argument exception whose name, value and explanation become the three message parameters
 * for CMError.IllegalArgument, with or without a cause.
 */
package com.mellano.fuse.common.cm.exceptions;

@SuppressWarnings("serial")
public class CMIllegalArgumentException extends CMException {

	public CMIllegalArgumentException () {
		super();
	}

	public CMIllegalArgumentException (String name, String value, String explanation) {
		super(CMError.IllegalArgument, name, value, explanation);
	}
	
	public CMIllegalArgumentException (String name, String value, String explanation, Throwable cause)  {
		super(CMError.IllegalArgument, cause, new Object[]{name, value, explanation});
	}
}
