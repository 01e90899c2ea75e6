/*
 * Carries a before-and-after record of one change to a user's role: the old and new role state and
 * the old and new parameter strings, for a single user ID and role type. It is a plain mutable
 * holder. The no-argument constructor leaves every field null so that setters can fill it, and the
 * full constructor sets all six fields at once.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.hub.common.uudb.dto.user.RoleState;
import com.mellano.hub.common.uudb.dto.user.RoleType;

public class UpdateUserRoleEvent extends StatusEvent
{
	private static final long serialVersionUID = 6933908050149363304L;
	
	private String userID;
	private RoleType roleType;
	private RoleState newRoleState;
	private RoleState oldRoleState;
	private String oldParameters;
	private String newParameters;
	
	public UpdateUserRoleEvent()
	{
	}

	/**
	 * The arguments mix the order of the pairs: the new role state comes before the old one, yet
	 * the old parameters come before the new ones, so positional calls must follow this exact
	 * sequence.
	 */
	public UpdateUserRoleEvent(String userID, RoleType roleType, RoleState newRoleState, RoleState oldRoleState, String oldParameters, String newParameters)
	{
		this.userID = userID;
		this.roleType = roleType;
		this.newRoleState = newRoleState;
		this.oldRoleState = oldRoleState;
		this.oldParameters = oldParameters;
		this.newParameters = newParameters;
	}

	public String getUserID() {
		return userID;
	}
	
	public void setUserID(String userID) {
		this.userID = userID;
	}

	public RoleState getNewRoleState() {
		return newRoleState;
	}

	public void setNewRoleState(RoleState roleState) {
		this.newRoleState = roleState;
	}

	public RoleState getOldRoleState() {
		return oldRoleState;
	}

	public void setOldRoleState(RoleState oldRoleState) {
		this.oldRoleState = oldRoleState;
	}

	public String getOldParameters() {
		return oldParameters;
	}

	public void setOldParameters(String oldParameters) {
		this.oldParameters = oldParameters;
	}

	public void setRoleType(RoleType roleType) {
		this.roleType = roleType;
	}

	public RoleType getRoleType() {
		return roleType;
	}

	public String getNewParameters() {
		return newParameters;
	}

	public void setNewParameters(String newParameters) {
		this.newParameters = newParameters;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Prints only this class's six fields, so nothing held by StatusEvent appears; a fresh
	 * no-argument instance prints "UpdateUserRoleEvent [userID=null, roleType=null,
	 * newRoleState=null, oldRoleState=null, oldParameters=null, newParameters=null]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateUserRoleEvent [userID=");
		builder.append(userID);
		builder.append(", roleType=");
		builder.append(roleType);
		builder.append(", newRoleState=");
		builder.append(newRoleState);
		builder.append(", oldRoleState=");
		builder.append(oldRoleState);
		builder.append(", oldParameters=");
		builder.append(oldParameters);
		builder.append(", newParameters=");
		builder.append(newParameters);
		builder.append("]");
		return builder.toString();
	}

}
