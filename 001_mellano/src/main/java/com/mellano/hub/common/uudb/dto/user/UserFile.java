/*
 * Serializable bean for a file record: its id, owning user id, role, environment, filename and a
 * separate file identifier, filled either through the six-argument constructor or through the
 * setters.
 */
package com.mellano.hub.common.uudb.dto.user;

import java.io.Serializable;

public class UserFile implements Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -1222284154335675721L;
	private String fileId;
	private String userId;
	private RoleType roleType;
	private String environment;

	private String filename;
	private String fileIdentifier;

	/**
	 * Leaves every field null; environment then stays null because it has no setter.
	 */
	public UserFile() {
	}

	public UserFile(String fileId, String userId, RoleType roleType,
			String environment, String filename, String fileIdentifier) {
		this.fileId = fileId;
		this.userId = userId;
		this.roleType = roleType;
		this.environment = environment;
		this.filename = filename;
		this.fileIdentifier = fileIdentifier;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFileIdentifier() {
		return fileIdentifier;
	}

	public void setFileIdentifier(String fileIdentifier) {
		this.fileIdentifier = fileIdentifier;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setRoleType(RoleType roleType) {
		this.roleType = roleType;
	}

	public RoleType getRoleType() {
		return roleType;
	}

	/**
	 * Only the six-argument constructor can set this value.
	 */
	public String getEnvironment() {
		return environment;
	}

}
