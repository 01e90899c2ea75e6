/*
 * Serializable bean describing a chat thread: its tenant, an external id with a TTL value, social
 * network type, creation and last-message times, the forums it has used, per-user props and a map
 * of ChatSna entries. Each field is set on its own through a setter, so related pairs are not kept
 * in step by this class and any field may be null.
 */
package com.mellano.fuse.common.chatm.dto;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class ChatThread implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String id;
	
	/**
	 * Stored apart from activeChatForum; callers that change the active forum must set both if
	 * they need them to agree.
	 */
	private String activeForumId;
	
	/**
	 * A Long, while creationDate is a java.util.Date, so the two times must be converted to one
	 * type before comparing.
	 */
	private Long lastMessageDate;
	
	private String tenantId; 
	private String externalId;
	/**
	 * Only stored here; nothing in this class expires externalId.
	 */
	private Long externalIdTtl;
	
	private Date creationDate;
	
	private SocialNetworkType socialNetworkType;
	
	private ChatForum activeChatForum;
	
	private Set<ChatForum> chatForums;

	private Set<ChatThreadProp> chatThreadProps;
	
	private Map<String,ChatSna> chatSnasMap;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}	

	public String getActiveForumId() {
		return activeForumId;
	}
	public void setActiveForumId(String activeForumId) {
		this.activeForumId = activeForumId;
	}

	public String getTenantId() {
		return tenantId;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
		
	public String getExternalId() {
		return externalId;
	}
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
	
	public Date getCreationDate() {
		return creationDate;
	}
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Set<ChatForum> getChatForums() {
		return chatForums;
	}
	public void setChatForums(Set<ChatForum> chatForums) {
		this.chatForums = chatForums;
	}
	public Set<ChatThreadProp> getChatThreadProps() {
		return chatThreadProps;
	}
	public void setChatThreadProps(Set<ChatThreadProp> chatThreadProps) {
		this.chatThreadProps = chatThreadProps;
	}
	public Long getLastMessageDate() {
		return lastMessageDate;
	}
	public void setLastMessageDate(Long lastMessageDate) {
		this.lastMessageDate = lastMessageDate;
	}
	public Long getExternalIdTtl() {
		return externalIdTtl;
	}
	public void setExternalIdTtl(Long externalIdTtl) {
		this.externalIdTtl = externalIdTtl;
	}
	public ChatForum getActiveChatForum() {
		return activeChatForum;
	}
	public void setActiveChatForum(ChatForum activeChatForum) {
		this.activeChatForum = activeChatForum;
	}
	public SocialNetworkType getSocialNetworkType() {
		return socialNetworkType;
	}
	public void setSocialNetworkType(SocialNetworkType socialNetworkType) {
		this.socialNetworkType = socialNetworkType;
	}
	/**
	 * The key in the map should be the sna id
	 * 
	 * @return
	 */
	public Map<String, ChatSna> getChatSnasMap() {
		return chatSnasMap;
	}

	/**
	 * The sna-id keying described on the getter is not enforced; the map is stored as given.
	 */
	public void setChatSnasMap(Map<String, ChatSna> chatSnasMap) {
		this.chatSnasMap = chatSnasMap;
	}	
	
}
