/*
 * Enumerates the logged API actions for calls, messaging, WAP push and location; each constant's
 * stored name equals its identifier, so getName returns the same text as name().
 */
package com.mellano.hub.common.eventlogger.dto;

import java.io.Serializable;

public enum ApiAction  implements Serializable{

	START_CALL("START_CALL"), 
	TERMINATE_CALL("TERMINATE_CALL"), 
	ADD_CALL_PARTICIPANT("ADD_CALL_PARTICIPANT"), 
	REMOVE_CALL_PARTICIPANT("REMOVE_CALL_PARTICIPANT"), 
	MUTE_CALL("MUTE_CALL"), 
	UN_MUTE_CALL("UN_MUTE_CALL"), 
	SEND_SMS("SEND_SMS"), 
	SEND_MMS("SEND_MMS"),
	WAP_PUSH("WAP_PUSH"), 
	GET_LOCATION("GET_LOCATION");

	private final String name;

	private ApiAction(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
