/*
 * Event for starting a call session that adds an initiator and a participant limit to the
 * messaging-gateway base. The session id is kept as the inherited message UUID and the connector
 * id as the inherited connector implementation id. So getCallSessionId and getMessageUUID return
 * the same value.
 */
package com.mellano.hub.common.eventlogger.dto;

public class StartCallSessionEvent extends MessagingGatewayEvent {
	
	private static final long serialVersionUID = 4780729090900704476L;
	private String callInitiator;
	private int maxParticipants;
    
    public String getCallSessionId() {
		return getMessageUUID();
	}

	public void setCallSessionId(String callSessionId) {
		setMessageUUID(callSessionId);
	}
    
	public String getCallInitiator() {
		return callInitiator;
	}
	
	public void setCallInitiator(String callInitiator) {
		this.callInitiator = callInitiator;
	}
	
	public String getConnectorId() {
		return getConnectorImplementationId();
	}
	
	public void setConnectorId(String connectorId) {
		setConnectorImplementationId(connectorId);
	}
	
	public int getMaxParticipants() {
		return maxParticipants;
	}
	
	public void setMaxParticipants(int maxParticipants) {
		this.maxParticipants = maxParticipants;
	}
	
	@Override
	public String toString() {
		// Goes through the alias getters, so the printed callSessionId and connectorId are the
		// inherited UUID and connector implementation id.
		return "StartCallSessionEvent [callInitiator=" + callInitiator
				+ ", callSessionId=" + getCallSessionId()
				+ ", connectorId=" + getConnectorId() + ", maxParticipants=" + maxParticipants + "]";
	}

	/**
	 * Session id, initiator and connector stay null and maxParticipants stays 0 until set.
	 */
	public StartCallSessionEvent() {
		this(null, null, null, 0);
	}

	public StartCallSessionEvent(String callSessionId, String callInitiator, String connectorId, int maxParticipants) {
		super(callSessionId, connectorId);
		this.callInitiator = callInitiator;
		this.maxParticipants = maxParticipants;
	}
	
}
