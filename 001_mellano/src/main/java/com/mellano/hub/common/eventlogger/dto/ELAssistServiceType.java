/*
 * Single-constant enum: EVENT_LOGGER_SERVICE is its only value.
 */
package com.mellano.hub.common.eventlogger.dto;

public enum ELAssistServiceType {
	EVENT_LOGGER_SERVICE
}
