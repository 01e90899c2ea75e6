/*
 * Orders DisplayNameAware objects by the case-sensitive natural String order of their display
 * names.
 */
package com.mellano.hub.common.um.dto.user;

import java.util.Comparator;

public class DisplayNameAwareComparator implements Comparator<DisplayNameAware>{

	@Override
	public int compare(DisplayNameAware o1, DisplayNameAware o2) {
		// A null object or a null display name on either side throws NullPointerException.
		return o1.getDisplayName().compareTo(o2.getDisplayName());
	}

}
