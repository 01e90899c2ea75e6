/*
 * Serializable view of one user's thread combining the last ChatMessage, that user's
 * ChatThreadProp and a map of ChatSna entries, each set on its own with no check that they belong
 * to the same thread.
 */
package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;
import java.util.Map;

public class ChatThreadUserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private ChatMessage lastChatMessage;
	private ChatThreadProp chatThreadProp;
	/**
	 * Same map type as ChatThread.chatSnasMap; keys are not checked here.
	 */
	private Map<String, ChatSna> chatSnasMap;
		
	public ChatMessage getLastChatMessage() {
		return lastChatMessage;
	}
	public void setLastChatMessage(ChatMessage lastChatMessage) {
		this.lastChatMessage = lastChatMessage;
	}
	public ChatThreadProp getChatThreadProp() {
		return chatThreadProp;
	}
	public void setChatThreadProp(ChatThreadProp chatThreadProp) {
		this.chatThreadProp = chatThreadProp;
	}
	public Map<String, ChatSna> getChatSnasMap() {
		return chatSnasMap;
	}
	public void setChatSnasMap(Map<String, ChatSna> chatSnasMap) {
		this.chatSnasMap = chatSnasMap;
	}
	
}
