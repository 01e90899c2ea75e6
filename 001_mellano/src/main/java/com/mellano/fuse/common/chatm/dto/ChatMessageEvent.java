/*
 * Serializable bean that ties an event type from ChatMessageEventType to a message id and a user
 * id, stamped with a server time; each field has only a plain getter and setter with no checks, so
 * every field can be null until set.
 */
package com.mellano.fuse.common.chatm.dto;

import com.mellano.fuse.common.chatm.type.ChatMessageEventType;

import java.io.Serializable;

public class ChatMessageEvent implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id; 
	private String messageId;
	private String fuseUserId;
	/**
	 * Boxed Long, so an unset time reads as null rather than zero.
	 */
	private Long serverUtcDatetime; 
	private ChatMessageEventType eventType;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}	
	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	public Long getServerUtcDatetime() {
		return serverUtcDatetime;
	}
	public void setServerUtcDatetime(Long serverUtcDatetime) {
		this.serverUtcDatetime = serverUtcDatetime;
	}
	public String getFuseUserId() {
		return fuseUserId;
	}
	public void setFuseUserId(String fuseUserId) {
		this.fuseUserId = fuseUserId;
	}
	public ChatMessageEventType getEventType() {
		return eventType;
	}
	public void setEventType(ChatMessageEventType eventType) {
		this.eventType = eventType;
	}	
}
