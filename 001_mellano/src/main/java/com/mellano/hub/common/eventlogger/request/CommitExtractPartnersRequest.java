/*
 * Request that carries a list of event IDs and reports the fixed key "commitExtractPartnersKey".
 */
package com.mellano.hub.common.eventlogger.request;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class CommitExtractPartnersRequest implements ELDataRequest, Serializable {
	
	private static final long serialVersionUID = 242473823570176453L;
	
	private List<String> eventIds = Lists.newArrayList();
	
	/**
	 * Stores the caller's list itself, so later changes by the caller show through getEventIds; a
	 * null argument leaves the field null.
	 */
	public CommitExtractPartnersRequest(List<String> eventIds) {
		this.eventIds = eventIds;
	}
	
	@Override
	public String getKey() {
		return "commitExtractPartnersKey";
	}

	public List<String> getEventIds() {
		return eventIds;
	}
}
