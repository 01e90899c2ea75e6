/*
 * Shared base for messaging gateway events, carrying a message UUID and a connector implementation
 * id in protected fields that subclasses read directly in their own toString output.
 */
package com.mellano.hub.common.eventlogger.dto;

public class MessagingGatewayEvent extends StatusEvent {

	private static final long serialVersionUID = 4149171056347029729L;

	public String getMessageUUID() {
		return messageUUID;
	}
	public void setMessageUUID(String messageUUID) {
		this.messageUUID = messageUUID;
	}
	public String getConnectorImplementationId() {
		return connectorImplementationId;
	}
	public void setConnectorImplementationId(String connectorImplementationId) {
		this.connectorImplementationId = connectorImplementationId;
	}
	protected String messageUUID;
	protected String connectorImplementationId;
	
	/**
	 * Package-private, so outside this package only the protected two-argument constructor can be
	 * chained to.
	 */
	MessagingGatewayEvent(){};
	/**
	 * Both subclasses in this package pass nulls here and rely on the setters to fill these two
	 * values afterwards.
	 */
	protected MessagingGatewayEvent(String messageUUID, String connectorImplementationId){
		this();
		this.messageUUID=messageUUID;
		this.connectorImplementationId=connectorImplementationId;
	}
	@Override
	public String toString() {
		return "MessagingGatewayEvent [messageUUID=" + messageUUID + ", connectorImplementationId="
				+ connectorImplementationId + "]";
	}
}
