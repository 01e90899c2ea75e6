/*
 * Signals failure to read a group's cluster configuration, keeping the cause and passing the group
 * name as the sole message argument.
 */
package com.mellano.hub.common.pmclusterconfig.exception;

public class PMNMGetClusterConfigurationFailedException extends PMClusterConfigGeneralException {

	private static final long serialVersionUID = -6844016459070767695L;

	public PMNMGetClusterConfigurationFailedException(Throwable cause, String groupName) {		
		super(cause, PMClusterConfigError.GetClusterConfigurationFailed, groupName);
	}

}
