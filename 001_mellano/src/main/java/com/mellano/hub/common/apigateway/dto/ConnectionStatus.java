/*
 * The two connection states, connected or disconnected.
 */
package com.mellano.hub.common.apigateway.dto;

public enum ConnectionStatus {

	CONNECTED,
	DISCONNECTED;
}
