/*
 * Fault codes for node management. Each constant pairs a number, turned into a prefixed code, with
 * a description string, and exposes both through IFaultCode.
 */
package com.mellano.hub.common.pmnodemanagement.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum PMNodeManagerError implements IFaultCode {

	GeneralError(1, "GeneralError"), EmptyBusinessRequest(2, "EmptyBusinessRequest"), KeyDoesNotBelongsToTheNode(3,
			"KeyDoesNotBelongsToTheNode"), EmptyBusinessResponce(4, "EmptyBusinessResponce"), CurrentNodeInWaitMode(5,
					"CurrentNodeInWaitMode"), NodeMemoryOveredTheLimit(6, "NodeMemoryOveredTheLimit");

	private final String description;
	private final String code;

	PMNodeManagerError(int code, String description) {
		// Prefixes the number, so KeyDoesNotBelongsToTheNode(3) gets the code "PLM-3".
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
		// Joins the simple class name and the constant name, for example
		// "PMNodeManagerError.CurrentNodeInWaitMode".
		return getClass().getSimpleName() + "." + name();
	}

}
