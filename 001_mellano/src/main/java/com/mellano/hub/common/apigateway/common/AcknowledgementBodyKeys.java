/*
 * Holds one string constant, whose value is defaultKey.
 */
package com.mellano.hub.common.apigateway.common;

public class AcknowledgementBodyKeys {

	public static final String DEFAULT_KEY = "defaultKey";
	
}
