/*
 * Gateway response that adds one RejectErrorCode to the inherited fields. The code stays null
 * until setRejectedErrorCode is called and is read back unchanged.
 */
package com.mellano.fuse.common.apigateway.response;

import com.mellano.fuse.async.processing.domain.enums.RejectErrorCode;
import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

public class UpdateBatchCoSResponce extends ApiGatewayResponse 
{

	private static final long serialVersionUID = 2133158240243903338L;

	private RejectErrorCode rejectedErrorCode;

	/* Getters & Setters */
	public RejectErrorCode getRejectedErrorCode() {
		return rejectedErrorCode;
	}

	public void setRejectedErrorCode(RejectErrorCode rejectedErrorCode) {
		this.rejectedErrorCode = rejectedErrorCode;
	}

	
}
