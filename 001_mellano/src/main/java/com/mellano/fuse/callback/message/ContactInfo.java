/*
 * Serializable contact entry bound by Gson from the keys "txt", "id" and "presence". When it is
 * bound through the shared adapter Gson, the presence value goes through
 * PresenceStatusDeserializer, which accepts a code or a constant name.
 */
package com.mellano.fuse.callback.message;

import com.mellano.fuse.common.apiinvoker.type.PresenceStatus;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactInfo implements Serializable {
	private static final long serialVersionUID = 120837967494071484L;
	@SerializedName(value = "txt")
	private String contactStatus;
	@SerializedName(value = "id")
	private String contactID;
	@SerializedName(value = "presence")
	private PresenceStatus presenceStatus;

	public String getContactStatus() {
		return contactStatus;
	}

	public void setContactStatus(String contactStatus) {
		this.contactStatus = contactStatus;
	}

	public String getContactID() {
		return contactID;
	}

	public void setContactID(String contactID) {
		this.contactID = contactID;
	}

	public PresenceStatus getPresenceStatus() {
		return presenceStatus;
	}

	public void setPresenceStatus(PresenceStatus presenceStatus) {
		this.presenceStatus = presenceStatus;
	}

	/**
	 * Uses a 31-multiplier hash over id, text and status, with null counting as 0; an all-null
	 * instance hashes to ((1*31)*31)*31 = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((contactID == null) ? 0 : contactID.hashCode());
		result = prime * result
				+ ((contactStatus == null) ? 0 : contactStatus.hashCode());
		result = prime * result
				+ ((presenceStatus == null) ? 0 : presenceStatus.hashCode());
		return result;
	}

	/**
	 * Equality matches hashCode: the same concrete class and null-safe equality on all three
	 * fields, so a subclass instance never equals a ContactInfo.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ContactInfo other = (ContactInfo) obj;
		if (contactID == null) {
			if (other.contactID != null)
				return false;
		} else if (!contactID.equals(other.contactID))
			return false;
		if (contactStatus == null) {
			if (other.contactStatus != null)
				return false;
		} else if (!contactStatus.equals(other.contactStatus))
			return false;
		if (presenceStatus == null) {
			if (other.presenceStatus != null)
				return false;
		} else if (!presenceStatus.equals(other.presenceStatus))
			return false;
		return true;
	}

}
