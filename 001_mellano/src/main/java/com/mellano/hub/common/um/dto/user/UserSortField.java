/*
 * Four sort-key constants for users, with no fields or behaviour.
 */
package com.mellano.hub.common.um.dto.user;

public enum UserSortField {
	
	FUSE_ID, CREATION_DATE, FIRST_LAST_NAME, COS;

}
