/*
 * Immutable request for the "validateEmail" gateway command, carrying a tenant id, a notification
 * key and an environment.
 */
package com.mellano.hub.common.apigateway.dto;

import java.io.Serializable;

public class ValidateEmailRequest implements ApiGatewayRequest , Serializable{
	 
	private final String tenantId;
	
	private final String notificationKey;
	
	private final String environment ;
	
		/**
		 * Package-private no-argument constructor that sets all three fields to null.
		 */
		ValidateEmailRequest(){
		this(null,null,null);
	}
	
	public ValidateEmailRequest(String tenantId,String notificationKey,String environment){
		this.tenantId = tenantId;
		this.notificationKey = notificationKey;
		this.environment = environment;
	}

	/**
	 * Returns a fixed key whatever the field values, so every instance maps to the same command.
	 */
	@Override
	public String getKey() {
		return "validateEmail";
	}

	public String getTenantId() {
		return tenantId;
	}

	public String getNotificationKey() {
		return notificationKey;
	}

	public String getEnvironment() {
		return environment;
	}
}
