package com.mellano.hub.common.eventlogger.dto;

/**
 * Outcome of the logged operation: SUC for success, FAIL for failure.
 */
public enum LogEventStatus {
	SUC,
	FAIL
}
