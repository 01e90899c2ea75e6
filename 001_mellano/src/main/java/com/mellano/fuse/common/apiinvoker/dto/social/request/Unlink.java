/*
 * Wraps a list of UnlinkStructure entries; the list starts empty, and the setter stores the given
 * list reference in its place.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Unlink implements Serializable  {
	
	private List<UnlinkStructure> unlink = new ArrayList<UnlinkStructure>();

	public List<UnlinkStructure> getUnlink() {
		return unlink;
	}

	public void setUnlink(List<UnlinkStructure> unlink) {
		this.unlink = unlink;
	}

	@Override
	public String toString() {
		return "Unlink [unlink=" + unlink + "]";
	}
	
	
	

}
