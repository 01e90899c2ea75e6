package com.mellano.hub.common.eventlogger.dto;

/**
 * Marks a step of a flow by its flow type.
 */
public class FlowEvent extends ELEvent {

	private static final long serialVersionUID = -4297325873463385630L;

	private FlowType flowType;

	public void setFlowType(FlowType flowType) {
		this.flowType = flowType;
	}
}
