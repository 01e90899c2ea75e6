/*
 * Describes a contact-management action for a user within a session and converts it into a
 * parameter map. No field carries a validation constraint here, so nothing is checked before toMap
 * runs.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.dto.request.ContactList;
import com.mellano.fuse.common.apiinvoker.type.ContactAction;
import com.google.common.collect.Maps;

import java.util.Map;

public class ManageContactsRequest extends BasicRestSocialNetworksRequest {

	private String sessionId;
	private ContactAction contactAction;
	private String userId;
	private ContactList contactList;

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = Maps.newHashMap();
		// sessionId and userId may be null and are then stored as null values.
		map.put("sessionId", getSessionId());
		// The action is sent by its enum constant name under the key "actionType"; a null
		// contactAction makes name() throw NullPointerException.
		map.put("actionType", getContactAction().name());
		map.put("userId", getUserId());
		// contactList is not written into the map, so it shows up only in toString.
		return map;
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

	@Override
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public ContactAction getContactAction() {
		return contactAction;
	}

	public void setContactAction(ContactAction contactAction) {
		this.contactAction = contactAction;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setContactList(ContactList contactList) {
		this.contactList = contactList;
	}

	public ContactList getContactList() {
		return contactList;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ManageContactsRequest [sessionId=");
		builder.append(sessionId);
		builder.append(", contactAction=");
		builder.append(contactAction);
		builder.append(", userId=");
		builder.append(userId);
		builder.append(", contactList=");
		builder.append(contactList);
		builder.append("]");
		return builder.toString();
	}
}
