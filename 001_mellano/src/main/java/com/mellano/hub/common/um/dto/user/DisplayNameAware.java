/*
 * Anything that reports a display name, which DisplayNameAwareComparator uses for ordering.
 */
package com.mellano.hub.common.um.dto.user;

public interface DisplayNameAware {

	public abstract String getDisplayName();

}
