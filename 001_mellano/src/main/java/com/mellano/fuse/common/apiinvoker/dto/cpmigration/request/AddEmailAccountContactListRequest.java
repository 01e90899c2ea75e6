/*
 * Extends the contact set request with a fuseId and exposes it as an ApiGatewayRequest. getKey
 * returns a fixed string, so every instance reports the same key whatever its contents.
 */
package com.mellano.fuse.common.apiinvoker.dto.cpmigration.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

public class AddEmailAccountContactListRequest extends AddEmailAccountContactsRequest implements ApiGatewayRequest, Serializable
{
	private static final long serialVersionUID = -8905525734110164542L;
    
    private String fuseId;
	
	public String getFuseId() {
		return fuseId;
	}

	public void setFuseId(String fuseId) {
		this.fuseId = fuseId;
	}
	
    

	@Override
	public String getKey() {
		return "ADD_EMAIL_ACCOUNT_CONTACT_LIST_REQUEST";
	}
}
