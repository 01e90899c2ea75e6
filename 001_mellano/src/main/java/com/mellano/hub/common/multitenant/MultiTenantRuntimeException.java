/*
 * Runtime exception that writes its message to the error log as soon as it is constructed, so each
 * one is logged even if a caller later catches it.
 */
package com.mellano.hub.common.multitenant;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.Arrays;

/**
 * Exception class for multitenant module
 * 
 * upon creating an exception the class will log automatically
 * 
 *
 */
public class MultiTenantRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 2624079419549062275L;
	private final static Logger logger = LoggerService.getLogger(MultiTenantRuntimeException.class);

	public MultiTenantRuntimeException(String message, Throwable cause) {
		super(message, cause);
		logger.error(message, cause);
	}

	public MultiTenantRuntimeException(String message) {
		super(message);
		// With no cause to hand the logger, the stack frames are appended to the message as a list
		// so the origin is still recorded.
		logger.error(message + " " +  Arrays.asList(this.getStackTrace()));
	}

	
}
