/*
 * Reports a node field with a bad value, giving field name and value as IllegalNodeParameter
 * message arguments.
 */
package com.mellano.hub.common.pmclusterconfig.exception;

public class IllegalNodeParameterException extends PMClusterConfigGeneralException {

	private static final long serialVersionUID = -6844016459070767695L;

	public IllegalNodeParameterException(String fieldName, Object fieldValue) {
		super(PMClusterConfigError.IllegalNodeParameter, fieldName, fieldValue);
	}

}
