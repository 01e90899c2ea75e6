/*
 * Logging severities ranked by toInt, from TRACE at 10 up to FATAL at 70, with OFF at
 * Integer.MAX_VALUE.
 */
package com.mellano.hub.common.shared.log;

public enum LogLevel {
	OFF(Integer.MAX_VALUE),
	FATAL(70),
	CRITICAL(60),
	ERROR(50),
	WARN(40),
	INFO(30),
	DEBUG(20),
	TRACE(10);
	
	private int level;

	LogLevel(final int level) {
		this.level = level;
	}
	
	public int toInt() {
		return level;
	}
}
