/*
 * Serializable record of one matched client, bound from "cid", "fid" and "push" and used as the
 * element type of autodiscovery contact collections.
 */
package com.mellano.fuse.callback.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchedFuseClient implements Serializable {

	private static final long serialVersionUID = -429222826303318331L;

	public MatchedFuseClient() {
		// Empty constructor.
	}

	/**
	 * fuseID comes before clientID in the arguments, the reverse of the field order, and
	 * pushNotification stays false.
	 */
	public MatchedFuseClient(final String fuseID, final String clientID) {
		this.clientID = clientID;
		this.fuseID = fuseID;
	}

	public MatchedFuseClient(final String fuseID, final String clientID, final boolean notification) {
		this.clientID = clientID;
		this.fuseID = fuseID;
		this.pushNotification = notification;
	}

	@SerializedName(value = "cid")
	private String clientID;
	@SerializedName(value = "fid")
	private String fuseID;

	@SerializedName(value = "push")
	private boolean pushNotification;

	/**
	 * @return fuseID
	 */
	public String getFuseID() {
		return fuseID;
	}

	public void setFuseID(String fuseID) {
		this.fuseID = fuseID;
	}

	/**
	 * @return clientID
	 */
	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	/**
	 * @return pushNotification
	 */
	public boolean needsPushNotification() {
		return pushNotification;
	}

	public void setPushNotification(boolean pushNotification) {
		this.pushNotification = pushNotification;
	}

	/**
	 * The flag adds 1231 or 1237, the values Boolean.hashCode uses; with both ids null and push
	 * false the hash is 31*31*31 + 1237 = 31028.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((clientID == null) ? 0 : clientID.hashCode());
		result = prime * result + ((fuseID == null) ? 0 : fuseID.hashCode());
		result = prime * result + (pushNotification ? 1231 : 1237);
		return result;
	}

	/**
	 * All three fields take part, so two entries with the same ids but different push flags are
	 * unequal, and both survive in a HashSet.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MatchedFuseClient other = (MatchedFuseClient) obj;
		if (clientID == null) {
			if (other.clientID != null)
				return false;
		} else if (!clientID.equals(other.clientID))
			return false;
		if (fuseID == null) {
			if (other.fuseID != null)
				return false;
		} else if (!fuseID.equals(other.fuseID))
			return false;
		if (pushNotification != other.pushNotification)
			return false;
		return true;
	}
}
