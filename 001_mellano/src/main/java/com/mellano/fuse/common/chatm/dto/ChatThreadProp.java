/*
 * Serializable per-user record for one thread, linking threadId and fuseUserId to that user's
 * thread status, the last forum (as both an id and an object), a server time and the timestamp of
 * the last read message. Plain getters and setters, no validation.
 */
package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;

public class ChatThreadProp implements Serializable{
	private static final long serialVersionUID = 1L;

	private String id;
	private String threadId;
	private String fuseUserId;
	/**
	 * Kept beside lastForum; the setters do not sync the id with the object, so callers must set
	 * both when they need them to match.
	 */
	private String lastForumId;
	private ChatThreadStatus threadStatus;
	/**
	 * Boxed Long, so null means not set.
	 */
	private Long serverUtcDatetime;
	private ChatForum lastForum;
	
	// holds the timestamp of the last message in the thread which was read 
	private Long lastReadMessageTimestamp;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}	

	public ChatThreadStatus getThreadStatus() {
		return threadStatus;
	}
	public void setThreadStatus(ChatThreadStatus threadStatus) {
		this.threadStatus = threadStatus;
	}
		
	public String getFuseUserId() {
		return fuseUserId;
	}
	public void setFuseUserId(String fuseUserId) {
		this.fuseUserId = fuseUserId;
	}

	public Long getServerUtcDatetime() {
		return serverUtcDatetime;
	}
	public void setServerUtcDatetime(Long serverUtcDatetime) {
		this.serverUtcDatetime = serverUtcDatetime;
	}	
	public String getLastForumId() {
		return lastForumId;
	}
	public void setLastForumId(String lastForumId) {
		this.lastForumId = lastForumId;
	}	

	public ChatForum getLastForum() {
		return lastForum;
	}
	public void setLastForum(ChatForum lastForum) {
		this.lastForum = lastForum;
	}
	public Long getLastReadMessageTimestamp() {
		return lastReadMessageTimestamp;
	}
	public void setLastReadMessageTimestamp(Long lastReadMessageTimestamp) {
		this.lastReadMessageTimestamp = lastReadMessageTimestamp;
	}
	public String getThreadId() {
		return threadId;
	}
	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}	
}
