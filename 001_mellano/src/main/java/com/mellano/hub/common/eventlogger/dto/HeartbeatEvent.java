/*
 * The fields fall into two independent groups. reset fills the JVM figures and returns this, so a
 * reused instance can be refilled and passed on in one expression. resetEx fills the operating
 * system figures, and the three setters fill the OS name, architecture and version. No call clears
 * the other group, so a reused event keeps its earlier OS values until resetEx runs again.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Periodic liveness and resource report of a component: JVM figures through reset, operating
 * system figures through resetEx.
 */
public class HeartbeatEvent extends ELEvent {

	private static final long serialVersionUID = -3538806930457133563L;

	private boolean alive;
	private int availableProcessors;
	private long freeMemory;
	private long maxMemory;
	private long totalMemory;
	private long upTime;
	private double systemLoadAverage;

	private String osArch;
	private String osName;
	private String osVersion;
	private long committedVirtualMemorySize;
	private long totalSwapSpaceSize;
	private long freeSwapSpaceSize;
	private long processCpuLoad;
	private long freePhysicalMemorySize;
	private long totalPhysicalMemorySize;

	public HeartbeatEvent() {
	}

	/**
	 * Sets the component name and marks the log event type as HEARTBEAT_EVENT; the no-argument
	 * constructor leaves both unset.
	 */
	public HeartbeatEvent(String componentName) {
		setComponentName(componentName);
		setLogEventType(LogEventType.HEARTBEAT_EVENT);
	}

	public void setOsArch(String osArch) {
		this.osArch = osArch;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	/**
	 * Overwrites only the six operating system figures; alive and the JVM fields keep their
	 * values.
	 */
	public void resetEx(long committedVirtualMemorySize, long totalSwapSpaceSize, long freeSwapSpaceSize, long processCpuLoad,
			long freePhysicalMemorySize, long totalPhysicalMemorySize) {
		this.committedVirtualMemorySize = committedVirtualMemorySize;
		this.totalSwapSpaceSize = totalSwapSpaceSize;
		this.freeSwapSpaceSize = freeSwapSpaceSize;
		this.processCpuLoad = processCpuLoad;
		this.freePhysicalMemorySize = freePhysicalMemorySize;
		this.totalPhysicalMemorySize = totalPhysicalMemorySize;
	}

	/**
	 * Overwrites only the seven JVM figures and leaves the OS strings and resetEx values as they
	 * were.
	 */
	public HeartbeatEvent reset(boolean alive, int availableProcessors, long freeMemory, long maxMemory, long totalMemory,
			long upTime, double systemLoadAverage) {
		this.alive = alive;
		this.availableProcessors = availableProcessors;
		this.freeMemory = freeMemory;
		this.maxMemory = maxMemory;
		this.totalMemory = totalMemory;
		this.upTime = upTime;
		this.systemLoadAverage = systemLoadAverage;
		return this;
	}
}
