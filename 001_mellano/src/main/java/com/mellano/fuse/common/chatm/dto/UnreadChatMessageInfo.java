/*
 * Serializable pair of a chat message id and its timestamp; both are boxed, so unset fields read
 * as null.
 */
package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;

public class UnreadChatMessageInfo implements Serializable {
	private static final long serialVersionUID = -7054412148123425098L;
	private String chatMessageId;
	/**
	 * The getter's comment gives the unit as UTC milliseconds; the setter stores any Long
	 * unchanged.
	 */
	private Long chatMessageTimestamp;
	public String getChatMessageId() {
		return chatMessageId;
	}
	public void setChatMessageId(String chatMessageId) {
		this.chatMessageId = chatMessageId;
	}
	/**
	 * Holds the UTC time stamp in milliseconds
	 * @return Date of Chat message
	 */
	public Long getChatMessageTimestamp() {
		return chatMessageTimestamp;
	}
	public void setChatMessageTimestamp(Long chatMessageTimestamp) {
		this.chatMessageTimestamp = chatMessageTimestamp;
	}
	
}
