/*
 * Signals a node failing to join a group, passing node name then group name as ClusterJoinFailed
 * message arguments.
 */
package com.mellano.hub.common.pmclusterconfig.exception;

public class PMNMClusterJoinFailedException extends PMClusterConfigGeneralException {

	private static final long serialVersionUID = -6844016459070767695L;

	public PMNMClusterJoinFailedException(Throwable cause, String nodename, String groupName) {		
		super(cause, PMClusterConfigError.ClusterJoinFailed, nodename, groupName);
	}

}
