/*
 * Abstract base for cluster configuration exceptions, passing fault code, message and cause on to
 * HubException.
 */
package com.mellano.hub.common.pmclusterconfig.exception;

import com.mellano.hub.common.shared.exceptions.HubException;
import com.mellano.hub.common.shared.exceptions.IFaultCode;
import com.mellano.hub.common.shared.utils.MessageManager;

public abstract class PMClusterConfigGeneralException extends HubException {

	private static final long serialVersionUID = -3059890850217298771L;

	public PMClusterConfigGeneralException() {
		super();
	}

	/**
	 * Builds the message as the error key, a colon and a space, then whatever
	 * MessageManager.getExceptionMessage returns for that key and the args, for example
	 * "PMClusterConfigError.ClusterJoinFailed: " followed by that text.
	 */
	public PMClusterConfigGeneralException(PMClusterConfigError errorCode, Object... args) {
		super(errorCode, errorCode.getKey() + ": " + MessageManager.getExceptionMessage(errorCode.getKey(), args));
	}

	/**
	 * Same message as the constructor above, with the cause handed on as HubException's last
	 * argument.
	 */
	public PMClusterConfigGeneralException(Throwable cause, PMClusterConfigError errorCode, Object... args) {
		super(errorCode, errorCode.getKey() + ": " + MessageManager.getExceptionMessage(errorCode.getKey(), args),
				cause);
	}

	/**
	 * This and the constructors below take any IFaultCode or none and pass their arguments
	 * straight through, so no key-prefixed message is built.
	 */
	public PMClusterConfigGeneralException(IFaultCode errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public PMClusterConfigGeneralException(IFaultCode errorCode, String message) {
		super(errorCode, message);
	}

	public PMClusterConfigGeneralException(IFaultCode errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public PMClusterConfigGeneralException(IFaultCode errorCode) {
		super(errorCode);
	}

	public PMClusterConfigGeneralException(String message, Throwable cause) {
		super(message, cause);
	}

	public PMClusterConfigGeneralException(String message) {
		super(message);
	}

	public PMClusterConfigGeneralException(Throwable cause) {
		super(cause);
	}

}
