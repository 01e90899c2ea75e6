package com.mellano.hub.common.eventlogger.dto;

/**
 * Records one use of an API method, optionally with the group the method belongs to.
 */
public class ApiUsageEvent extends StatusEvent {

	private static final long serialVersionUID = -5146020958187387251L;

	private String group;
	private String method;

	public ApiUsageEvent() {
	}

	public ApiUsageEvent(String method) {
		this.method = method;
	}

	public ApiUsageEvent(String group, String method) {
		this.group = group;
		this.method = method;
	}
}
