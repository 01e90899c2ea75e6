/*
 * Payload carrying one nullable self-like flag next to the operation and return code from
 * Response.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSelfLikedPayload extends Response {
	/**
	 * A boxed Boolean, so it stays null when the reply does not set it. Jackson maps getIsSelfLike
	 * to the property isSelfLike.
	 */
	private Boolean isSelfLike;

	public void setIsSelfLike(Boolean isSelfLike) {
		this.isSelfLike = isSelfLike;
	}

	public Boolean getIsSelfLike() {
		return isSelfLike;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetSelfLikedPayload [isSelfLike=");
		builder.append(isSelfLike);
		builder.append(", parent=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
