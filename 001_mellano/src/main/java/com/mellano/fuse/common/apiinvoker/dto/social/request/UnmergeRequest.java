/*
 * Pairs a Contact user with the list of UnlinkStructure entries to unlink; the list starts empty
 * and setUnlink replaces it with the given reference.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.dto.request.sn.Contact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnmergeRequest implements Serializable {


	private Contact user;
	private List<UnlinkStructure> unlink = new ArrayList<UnlinkStructure>();

	public Contact getUser() {
		return user;
	}

	public void setUser(Contact user) {
		this.user = user;
	}

	public List<UnlinkStructure> getUnlink() {
		return unlink;
	}

	public void setUnlink(List<UnlinkStructure> unlink) {
		this.unlink = unlink;
	}

}
