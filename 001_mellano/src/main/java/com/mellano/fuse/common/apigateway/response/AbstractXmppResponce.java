/*
 * Base for XMPP gateway responses that adds a reattempt flag; the flag starts false and is read
 * through needReattempt.
 */
package com.mellano.fuse.common.apigateway.response;

import com.mellano.hub.common.apigateway.dto.ApiGatewayResponse;

public abstract class AbstractXmppResponce extends ApiGatewayResponse {
	
	private static final long serialVersionUID = 6550570047504622652L;
	
	private boolean reattempt = false;

	public boolean needReattempt() {
		return this.reattempt;
	}

	public void setReattempt(boolean reattempt) {
		this.reattempt = reattempt;
	}
}
