/*
 * Signals a failed connection to the cluster under the ClusterConnectionFailed code.
 */
package com.mellano.hub.common.pmclusterconfig.exception;

public class PMNMClusterConnectionFailedException extends PMClusterConfigGeneralException {

	private static final long serialVersionUID = -6844016459070767695L;

	/**
	 * Adds the hosts string as the sole message argument.
	 */
	public PMNMClusterConnectionFailedException(Throwable cause, String hosts) {		
		super(cause, PMClusterConfigError.ClusterConnectionFailed, hosts);
	}

	/**
	 * With no hosts, this goes through the fault-code-and-cause constructor, so no key-prefixed
	 * message is built.
	 */
	public PMNMClusterConnectionFailedException(Throwable cause) {		
		super(PMClusterConfigError.ClusterConnectionFailed, cause);
	}

}
