/*
 * Wraps a list of PartnerDetailEvent results with the ELDataResponse status; both constructors
 * require the list, and the second also passes status and error message to the parent constructor.
 */
package com.mellano.hub.common.eventlogger.response;

import com.mellano.hub.common.eventlogger.dto.PartnerDetailEvent;
import com.google.common.collect.Lists;

import java.util.List;

public class ExtractPartnersResponse extends ELDataResponse {

	private static final long serialVersionUID = -3932887889992701006L;
	private List<PartnerDetailEvent> partnerDetailEvents = Lists.newArrayList();

	public void setPartnerDetailEvents(List<PartnerDetailEvent> partnerDetailEvents) {
		this.partnerDetailEvents = partnerDetailEvents;
	}

	public List<PartnerDetailEvent> getPartnerDetailEvents() {
		return partnerDetailEvents;
	}

	/**
	 * Calls the parent's no-argument constructor implicitly, so status and error message keep
	 * whatever defaults ELDataResponse gives them.
	 */
	public ExtractPartnersResponse(List<PartnerDetailEvent> partnerDetailEvents) {
		this.partnerDetailEvents = partnerDetailEvents;
	}
	
	public ExtractPartnersResponse(List<PartnerDetailEvent> partnerDetailEvents , boolean status, String errorMessage) {
		super(status, errorMessage);
		this.partnerDetailEvents = partnerDetailEvents;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Only the event list is printed here; unlike ScanBillingConnectorResponse,
		// super.toString() is not appended.
		builder.append("ExtractPartnersResponse [partnerDetailEvents=");
		builder.append(partnerDetailEvents);
		builder.append("]");
		return builder.toString();
	}
	
}
