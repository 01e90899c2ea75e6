/*
 * Exception raised for file manager failures, as declared by the file manager and storage facade
 * operations. Every constructor passes its arguments straight to the matching parent constructor,
 * so fault code, message and cause handling all live in the parent hub exception.
 */
package com.mellano.fuse.common.fm.exceptions;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;

public class FileManagerException extends HubException {

	/**
	 * Fixed serial version so serialized instances stay compatible between builds.
	 */
	private static final long serialVersionUID = 6121435315211068594L;

	public FileManagerException() {
		super();
	}

	public FileManagerException(final String message) {
		super(message);
	}

	public FileManagerException(final Throwable cause) {
		super(cause);
	}

	public FileManagerException(final IFaultCode faultCode) {
		super(faultCode);
	}

	public FileManagerException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public FileManagerException(final IFaultCode faultCode, final String message) {
		super(faultCode, message);
	}

	public FileManagerException(final IFaultCode faultCode, final Throwable cause) {
		super(faultCode, cause);
	}

	public FileManagerException(final IFaultCode faultCode, final String message,
			final Throwable cause) {
		super(faultCode, message, cause);
	}

}
