/*
 * Reports that a node could not move from one status to another, passing node name, old and new
 * status as CannotUpdateNode message arguments.
 */
package com.mellano.hub.common.pmclusterconfig.exception;

import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;

public class CannotUpdateNodeException extends PMClusterConfigGeneralException {

	private static final long serialVersionUID = -6844016459070767695L;

	public CannotUpdateNodeException(Throwable cause, String nodeName, NodeStatus from, NodeStatus to) {
		super(cause, PMClusterConfigError.CannotUpdateNode, nodeName, from, to);
	}

}
