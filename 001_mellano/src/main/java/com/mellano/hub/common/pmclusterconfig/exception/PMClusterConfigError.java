/*
 * Fault codes for cluster configuration errors, each carrying a prefixed code, a description and a
 * message key.
 */
package com.mellano.hub.common.pmclusterconfig.exception;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum PMClusterConfigError implements IFaultCode {
	
	GeneralError(1501, "GeneralError"),
	ClusterConnectionFailed(1502, "ClusterConnectionFailed"),
	ClusterJoinFailed(1503, "ClusterJoinFailed"),
	GetClusterConfigurationFailed(1504, "GetClusterConfigurationFailed"),
	IllegalNodeParameter(1505,"IllegalNodeParameter"),
	ClusterIsEmpty(1506, "ClusterIsEmpty"),
	CannotUpdateNode(1507, "CannotUpdateNode");
	
	private final String code;
	private final String description;

	/**
	 * Prefixes the number, so ClusterIsEmpty with 1506 gets the code PLM-1506.
	 */
	private PMClusterConfigError(int code, String description) {
		this.code = "PLM-" + code;
		this.description = description;
	}


	@Override
	public final String getDescription() {
		return description;
	}

	@Override
	public final String getCode() {
		return code;
	}
	

	@Override
	public String getKey() {
		return this.getClass().getSimpleName() + "." + this.name();
	}
}
