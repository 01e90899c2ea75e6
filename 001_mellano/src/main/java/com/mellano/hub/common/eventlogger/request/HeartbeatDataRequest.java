/*
 * Request describing a heartbeat from a named component on a host over an interval in seconds,
 * with the fixed key "heartbeatKey".
 */
package com.mellano.hub.common.eventlogger.request;

import java.io.Serializable;

public class HeartbeatDataRequest implements ELDataRequest, Serializable {

	private static final long serialVersionUID = -6493149484187684471L;

	/**
	 * This is the field's initial value, so an instance built with the no-argument constructor
	 * reports 599 until setTimeIntervalSeconds is called.
	 */
	public static final long DEFAULT_TIME_INTERVAL_SECONDS = 599;
	
	private String componentName;
	private String hostName;
	private long timeIntervalSeconds = DEFAULT_TIME_INTERVAL_SECONDS;
	
	public HeartbeatDataRequest() {
		super();
	}

	/**
	 * The interval is stored as given with no range check, so zero or a negative value passes
	 * through unchanged.
	 */
	public HeartbeatDataRequest(String componentName, String hostName, long timeIntervalSeconds) {
		super();
		this.componentName = componentName;
		this.hostName = hostName;
		this.timeIntervalSeconds = timeIntervalSeconds;
	}

	@Override
	public String getKey() {
		return "heartbeatKey";
	}
	
	public String getComponentName() {
		return componentName;
	}
	
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public long getTimeIntervalSeconds() {
		return timeIntervalSeconds;
	}
	
	public void setTimeIntervalSeconds(long timeIntervalSeconds) {
		this.timeIntervalSeconds = timeIntervalSeconds;
	}

}
