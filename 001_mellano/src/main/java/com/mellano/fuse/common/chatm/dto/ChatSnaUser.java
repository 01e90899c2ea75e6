/*
 * Serializable bean linking a snaId to a fuseUserId with a display name, plus its own id; plain
 * getters and setters with no validation, so any field may be null.
 */
package com.mellano.fuse.common.chatm.dto;

import java.io.Serializable;

public class ChatSnaUser implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	
	private String snaId; 
	private String fuseUserId;	
	private String displayName;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}	
	public String getSnaId() {
		return snaId;
	}
	public void setSnaId(String snaId) {
		this.snaId = snaId;
	}	
	public String getFuseUserId() {
		return fuseUserId;
	}
	public void setFuseUserId(String fuseUserId) {
		this.fuseUserId = fuseUserId;
	}	
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}	
}
