/*
 * DTO that pairs a user's id on a social network with the network's type and a display name. Its
 * accessors store and return values unchanged with no validation, so any of the three may be null.
 * It adds no equals or hashCode of its own.
 */
package com.mellano.hub.common.um.dto.user;

/**
 * A social network service of a user.
 */
public class Service extends DataTransferObjectBase {

	private static final long serialVersionUID = 1L;

	private String socialNetworkUserId;

	private SocialNetworkType socialNetworkType;

	private String displayName;

	public String getSocialNetworkUserId() {
		return socialNetworkUserId;
	}

	public void setSocialNetworkUserId(String socialNetworkUserId) {
		this.socialNetworkUserId = socialNetworkUserId;
	}

	public SocialNetworkType getSocialNetworkType() {
		return socialNetworkType;
	}

	public void setSocialNetworkType(SocialNetworkType socialNetworkType) {
		this.socialNetworkType = socialNetworkType;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

}
