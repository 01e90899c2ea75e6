package com.mellano.hub.common.eventlogger.dto;

/**
 * Two sort directions, each with a description equal to its constant name.
 */
public enum EventsOrder {
	ASCENDING("ASCENDING"),
	DESCENDING("DESCENDING");

	private String description;

	EventsOrder(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}
}
