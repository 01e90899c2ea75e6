package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;
import java.util.List;

public class ChatMessageList implements Serializable{
	private static final long serialVersionUID = 1L;

	List<ChatMessage> chatMessageList;
	/**
	 * Both flags start true, so a list whose setters are never called claims to be both the newest
	 * and the oldest page.
	 */
	boolean isNewest = true;
	boolean isOldest = true;
	
	public List<ChatMessage> getChatMessageList() {
		return chatMessageList;
	}
	public void setChatMessageList(List<ChatMessage> chatMessageList) {
		this.chatMessageList = chatMessageList;
	}
	/**
	 * defines that the current list is the most recent list of messages
	 */
	public boolean isNewest() {
		return isNewest;
	}
	public void setNewest(boolean isNewest) {
		this.isNewest = isNewest;
	}
	/**
	 * defines that the current list is the oldest list of messages
	 */
	public boolean isOldest() {
		return isOldest;
	}
	public void setOldest(boolean isOldest) {
		this.isOldest = isOldest;
	}
	
}
