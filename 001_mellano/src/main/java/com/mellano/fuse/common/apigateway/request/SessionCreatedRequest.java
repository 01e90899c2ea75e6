/*
 * XMPP request with the key SESSION_CREATED_REQUEST that carries a fuse id, stored as the sender
 * node, and a request id. It has no original message, parameters or command type, so those
 * overrides return null.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.fuse.communication.exchangedata.CommandBuilder;
import com.google.protobuf.GeneratedMessageLite;

public class SessionCreatedRequest extends XmppBaseRequest<GeneratedMessageLite>{
	/**
	 * A per-instance string constant that happens to share the class's name.
	 */
	private final String SessionCreatedRequest = "SESSION_CREATED_REQUEST";

	private String requestId = "";

	public SessionCreatedRequest(String fuseId) {
        super();
        // fromJidNode is inherited and is set only after the parent constructor has run.
        this.fromJidNode = fuseId;
    }

	public SessionCreatedRequest() {
		super();
	}

	@Override
	public String getKey() {
		return SessionCreatedRequest;
	}


	@Override
	public String getOriginalMessage() {
		//There is no original message here.
		return null;

	}

	@Override
	public GeneratedMessageLite getRequestParams() {
		//There is no params here.
		return null;
	}
	
	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	@Override
	public CommandBuilder.CommandType getCommandType() {
		return null;
	}
}
