/*
 * Request that performs a contact action, Delete by default, for a user in a session. toMap sends
 * the session id, action name and user id. The contact list is held for other code and appears
 * only in toString.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.dto.mngc.request.ContactList;
import com.mellano.fuse.common.apiinvoker.type.ContactAction;
import com.google.common.collect.Maps;

import java.util.Map;

public class DeleteContactsRequest extends BasicRestSocialNetworksRequest {

    /**
     * Unlike most sibling requests, no field here carries OVal constraints, so nothing marks
     * sessionId or userId as required.
     */
    private String sessionId;
    /**
     * Starts as Delete, so a fresh request deletes unless setContactAction changes it. Setting
     * null makes toMap throw on name().
     */
    private ContactAction contactAction = ContactAction.Delete;
    private String userId;
    private ContactList contactList;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        map.put("actionType", getContactAction().name());
        map.put("userId", getUserId());
        return map;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public ContactAction getContactAction() {
        return this.contactAction;
    }

    public void setContactAction(ContactAction contactAction) {
        this.contactAction = contactAction;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContactList(ContactList contactList) {
        this.contactList = contactList;
    }

    public ContactList getContactList() {
        return this.contactList;
    }

    /**
     * The output starts with the label "ManageContactsRequest", not this class's name, and
     * includes the contact list.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ManageContactsRequest [sessionId=");
        builder.append(this.sessionId);
        builder.append(", contactAction=");
        builder.append(this.contactAction);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", contactList=");
        builder.append(this.contactList);
        builder.append("]");
        return builder.toString();
    }
}
