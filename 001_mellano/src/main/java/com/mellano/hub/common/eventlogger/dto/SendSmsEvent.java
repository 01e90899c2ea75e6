/*
 * Event record for an outgoing SMS that adds recipient, sender, number of concatenated parts and
 * content type to the messaging-gateway base. External id and connector id have no fields of their
 * own. Their accessors route to the inherited message UUID and connector implementation id, so
 * both naming schemes read and write the same values.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.hub.common.msgw.dto.SmsType;

public class SendSmsEvent extends MessagingGatewayEvent {
	private static final long serialVersionUID = 8123329848469790757L;
	private String recipient;
	private String sender;
	/**
	 * Count of concatenated parts; the no-argument constructor leaves it at 0.
	 */
	private int concatParts;
	private SmsType contentType;
	
	/**
	 * Alias for the message UUID: after setExternalId(x), getMessageUUID() returns x.
	 */
	public String getExternalId() {
		return getMessageUUID();
	}
	public void setExternalId(String externalId) {
		setMessageUUID(externalId);
	}
	public String getRecipient() {
		return recipient;
	}
	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}
	public int getConcatParts() {
		return concatParts;
	}
	
	public String getSender() {
		return sender;
	}
	
	public void setSender(String sender) {
		this.sender = sender;
	}
	
	public String getConnectorId() {
		return getConnectorImplementationId();
	}
	
	public void setConnectorId(String connectorId) {
		setConnectorImplementationId(connectorId);
	}
	
	public void setConcatParts(int concatParts) {
		this.concatParts = concatParts;
	}

	public SmsType getContentType() {
		return contentType;
	}

	public void setContentType(SmsType contentType) {
		this.contentType = contentType;
	}
	@Override
	public String toString() {
		// Reads the inherited connectorImplementationId and messageUUID fields directly rather
		// than through the alias getters.
		return "SendSmsEvent [concatParts=" + concatParts + ", contentType="
				+ contentType + ", recipient=" + recipient + ", sender="
				+ sender + ", connectorImplementationId="
				+ connectorImplementationId + ", messageUUID=" + messageUUID
				+ "]";
	}


    /**
     * Sets every string to null, concatParts to 0 and the content type to SmsType.Text, so a
     * bean-style instance counts as text until setContentType runs.
     */
    public SendSmsEvent() {
    	this(null, null, null, null, 0, SmsType.Text);
    }

    /**
     * externalId and connectorId go to the base constructor; the other four arguments are stored
     * as given, without checks.
     */
    public SendSmsEvent(String externalId, String recipient, String sender, String connectorId, int concatParts, SmsType contentType) {
    	super(externalId, connectorId);
		this.recipient = recipient;
		this.sender = sender;
		this.concatParts = concatParts;
		this.contentType = contentType;
	}
}
