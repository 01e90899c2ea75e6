/*
 * Serializable carrier bundling a list of chat messages with a set of forum ids and a
 * string-to-string map; setters keep the references they are given, so later changes by the caller
 * show through the getters.
 */
package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatMessageListWithForumIds implements Serializable {
	private static final long serialVersionUID = -6675906303325710973L;

	List<ChatMessage> chatMessageList;
	Set<String> forumIds;
	/**
	 * Nothing here checks that the map's keys match the threads of the messages in the list.
	 */
	Map<String,String> threadIdToSNTMap;
	
	public List<ChatMessage> getChatMessageList() {
		return chatMessageList;
	}
	public void setChatMessageList(List<ChatMessage> chatMessageList) {
		this.chatMessageList = chatMessageList;
	}
	public Set<String> getForumIds() {
		return forumIds;
	}
	public void setForumIds(Set<String> forumIds) {
		this.forumIds = forumIds;
	}
	public Map<String, String> getThreadIdToSNTMap() {
		return threadIdToSNTMap;
	}
	public void setThreadIdToSNTMap(Map<String, String> threadIdToSNTMap) {
		this.threadIdToSNTMap = threadIdToSNTMap;
	}
	
	
	
}
