/*
 * Serializable wrapper for a Set of CpContact; the setter keeps the caller's Set reference, so
 * later changes to that set show through getContacts.
 */
package com.mellano.fuse.common.apiinvoker.dto.cpmigration.request;

import java.io.Serializable;
import java.util.Set;

public class AddEmailAccountContactsRequest implements Serializable {

	private static final long serialVersionUID = 7316278036405780757L;

	private Set<CpContact> contacts;

	public Set<CpContact> getContacts() {
		return contacts;
	}

	public void setContacts(Set<CpContact> contacts) {
		this.contacts = contacts;
	}

}
