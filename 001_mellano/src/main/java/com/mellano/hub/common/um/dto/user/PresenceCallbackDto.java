/*
 * DTO carrying a single contact id on the shared DTO base, stored and returned as given with no
 * check.
 */
package com.mellano.hub.common.um.dto.user;

/**
 * A presence callback of a contact.
 */
public class PresenceCallbackDto extends DataTransferObjectBase {

	private static final long serialVersionUID = 1L;

	private String contactId;

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

}
