/*
 * The reply of a Policy Manager node to one business request. It carries a boolean outcome, an
 * IFaultCode and an error message. The three are set independently, so a false status does not by
 * itself guarantee that an error code or message is present.
 */
package com.mellano.hub.common.pm.dto;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

import java.io.Serializable;

/**
 * The answer of a Policy Manager node to one business request.
 */
public class BusinessResponse implements Serializable {

	private static final long serialVersionUID = 4817385562034417139L;

	private boolean status;
	private IFaultCode policyManagerError;
	private String errorMessage;

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public IFaultCode getPolicyManagerError() {
		return policyManagerError;
	}

	public void setPolicyManagerError(IFaultCode policyManagerError) {
		this.policyManagerError = policyManagerError;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

}
