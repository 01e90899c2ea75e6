package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;
import java.util.Set;

/**
 * A chat participant: the Sna string form (id@code) and the users behind it.
 */
public class ChatSna implements Serializable {
	private static final long serialVersionUID = 1L;

	private String sna;
	private Set<ChatSnaUser> chatSnaUsers;

	public String getSna() {
		return sna;
	}
	public void setSna(String sna) {
		this.sna = sna;
	}
	public Set<ChatSnaUser> getChatSnaUsers() {
		return chatSnaUsers;
	}
	public void setChatSnaUsers(Set<ChatSnaUser> chatSnaUsers) {
		this.chatSnaUsers = chatSnaUsers;
	}
}
