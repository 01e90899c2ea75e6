/*
 * Messaging gateway event that adds a sender, a subject and the attachment size to the inherited
 * message UUID and connector id.
 */
package com.mellano.hub.common.eventlogger.dto;

public class SendEmailEvent extends MessagingGatewayEvent {
	
	private static final long serialVersionUID = -3688536273135260475L;
	
	private String sender;
	private String subject;
	/**
	 * Boxed Long: the no-argument constructor sets it to 0, while the three-argument constructor
	 * accepts null.
	 */
	private Long attachmentsSizeInBytes;

	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public Long getAttachmentsSizeInBytes() {
		return attachmentsSizeInBytes;
	}
	public void setAttachmentsSizeInBytes(Long attachmentsSizeInBytes) {
		this.attachmentsSizeInBytes = attachmentsSizeInBytes;
	}

	/**
	 * Prints its own fields, then the inherited ones read directly. For example, a fresh instance
	 * gives "SendEmailEvent [attachmentsSizeInBytes=0, sender=null, subject=null,
	 * connectorImplementationId=null, messageUUID=null]".
	 */
	@Override
	public String toString() {
		return "SendEmailEvent [attachmentsSizeInBytes=" + attachmentsSizeInBytes + ", sender=" + sender + ", subject="
				+ subject + ", connectorImplementationId=" + connectorImplementationId + ", messageUUID=" + messageUUID
				+ "]";
	}
	public SendEmailEvent(){
		this(null, null, 0L);
	}
	public SendEmailEvent(String sender,String subject,Long attachmentsSizeInBytes){
		// The inherited message UUID and connector id start null and are filled later through the
		// inherited setters.
		super(null, null);
		this.sender=sender;
		this.subject=subject;
		this.attachmentsSizeInBytes=attachmentsSizeInBytes;
	}
	

}
