/*
 * Exception for asynchronous processing that passes each constructor through to HubException. The
 * no-argument, cause-only and message-only constructors fill in
 * AsyncProcessingFaultCode.GeneralError. The (String, Throwable) constructor passes no fault code
 * at all.
 */
package com.mellano.hub.common.async.processing.common;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;
import com.mellano.hub.common.shared.utils.MessageManager;

public class AsyncProcessingException extends HubException {
	

	public AsyncProcessingException(IFaultCode faultCode, String message,
			Throwable cause) {
		super(faultCode, message, cause);
	}

	/**
	 * The message text comes from MessageManager, looked up by the fault code's key with the extra
	 * arguments. For example, InvalidFilename is looked up as
	 * "AsyncProcessingFaultCode.InvalidFilename".
	 */
	public AsyncProcessingException(AsyncProcessingFaultCode facultCode,
			Object... errorDescription) {
		super(facultCode,
				MessageManager.getExceptionMessage(facultCode.getKey(),
						errorDescription));
	}

	public AsyncProcessingException(IFaultCode facultCode, Throwable cause) {
		super(facultCode, cause);
	}

	public AsyncProcessingException(IFaultCode facultCode) {
		super(facultCode);
	}

	public AsyncProcessingException(String errorMessage, Throwable cause) {
		super(errorMessage, cause);
	}

	public AsyncProcessingException(Throwable cause) {
		super(AsyncProcessingFaultCode.GeneralError, cause);
	}

	public AsyncProcessingException() {
		super(AsyncProcessingFaultCode.GeneralError);
	}

	public AsyncProcessingException(String errorMessage) {
		super(AsyncProcessingFaultCode.GeneralError, errorMessage);
	}

	/**
	 * Wraps another HubException and keeps its fault code and message. The wrapped exception
	 * becomes the cause, so its stack trace is kept.
	 */
	public AsyncProcessingException(HubException e) {
		super (e.getFaultCode(),e.getMessage(),e);
	}

}
