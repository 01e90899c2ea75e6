/*
 * A status event recording a role change for a user: the user id, the RoleType and the RoleState
 * it moved to. All three are set only by the three-argument constructor.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.hub.common.uudb.dto.user.RoleState;
import com.mellano.hub.common.uudb.dto.user.RoleType;

/**
 * Records the new state of one role of a user.
 */
public class UpdateUserRoleStateEvent extends StatusEvent {

	private static final long serialVersionUID = 1846259371240157385L;

	private String userID;
	private RoleType roleType;
	private RoleState roleState;

	public UpdateUserRoleStateEvent() {
	}

	public UpdateUserRoleStateEvent(String userID, RoleType roleType, RoleState roleState) {
		this.userID = userID;
		this.roleType = roleType;
		this.roleState = roleState;
	}
}
