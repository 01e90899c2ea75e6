/*
 * Gateway request with the fixed key GET_CONTACT_NAME_REQUEST that pairs a fuse id with a contact
 * id and carries a default output value. Fields come from the three-argument constructor or from
 * setters after the empty one.
 */
package com.mellano.fuse.common.apigateway.request;

import com.mellano.hub.common.apigateway.dto.ApiGatewayRequest;

import java.io.Serializable;

public class GetContactNameRequest implements ApiGatewayRequest, Serializable {

	private String fuseId;
	private String contactId;
	/**
	 * This class only stores and returns the value; nothing here reads it to choose a result.
	 */
	private String defaultOutput;
	
	public GetContactNameRequest() {}
	public GetContactNameRequest(String fuseId, String contactId, String defaultOutput) {
		// The class extends nothing, so this runs Object's constructor.
		super();
		this.fuseId = fuseId;
		this.contactId = contactId;
		this.defaultOutput = defaultOutput;
	}
	@Override
	public String getKey() {
		return "GET_CONTACT_NAME_REQUEST";
	}
	
	public String getFuseId() {
		return fuseId;
	}
	public void setFuseId(String fuseId) {
		this.fuseId = fuseId;
	}
	public String getContactId() {
		return contactId;
	}
	public void setContactId(String contactId) {
		this.contactId = contactId;
	}
	public String getDefaultOutput() {
		return defaultOutput;
	}
	public void setDefaultOutput(String value) {
		this.defaultOutput = value;
	}
	@Override
	public String toString() {
		return "GetContactNameRequest [fuseId=" + fuseId + ", contactId="
				+ contactId + ", defaultOutput=" + defaultOutput + "]";
	}
	

}
