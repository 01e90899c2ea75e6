package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;
import java.util.Set;

/**
 * One forum of a chat thread: its name and its participants.
 */
public class ChatForum implements Serializable {
	private static final long serialVersionUID = 1L;

	private String threadName;
	private Set<ChatSna> chatSnas;

	public String getThreadName() {
		return threadName;
	}
	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}
	public Set<ChatSna> getChatSnas() {
		return chatSnas;
	}
	public void setChatSnas(Set<ChatSna> chatSnas) {
		this.chatSnas = chatSnas;
	}
}
