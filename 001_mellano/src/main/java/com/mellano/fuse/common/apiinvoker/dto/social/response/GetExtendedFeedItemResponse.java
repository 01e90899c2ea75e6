/*
 * Bundles one feed item's identifier with the comments response and the self-liked response
 * fetched for it, so all three travel as one object. It extends nothing, so it has none of the
 * base response fields. Each part is set on its own and stays null if never set, and Jackson
 * ignores unknown properties when reading it.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import com.mellano.fuse.communication.exchangedata.SocialNetworkActivity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetExtendedFeedItemResponse {
	private GetCommentsResponse getCommentsResponse;
	private SocialNetworkActivity.FeedItemIdentifier feedItemIdentifier;
	private GetSelfLikedResponse selfLikedResponse; 
	

	/**
	 * The getter is named getGetCommentsResponse, so Jackson maps it to the JSON property
	 * getCommentsResponse.
	 */
	public GetCommentsResponse getGetCommentsResponse() {
		return getCommentsResponse;
	}
	
	public void setGetCommentsResponse(GetCommentsResponse getCommentsResponse) {
		this.getCommentsResponse = getCommentsResponse;
	}
	
	public SocialNetworkActivity.FeedItemIdentifier getFeedItemIdentifier() {
		return feedItemIdentifier;
	}
	
	public void setFeedItemIdentifier(SocialNetworkActivity.FeedItemIdentifier feedItemIdentifier) {
		this.feedItemIdentifier = feedItemIdentifier;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetExtendedFeedItemResponse [getCommentsResponse=");
		builder.append(getCommentsResponse);
		builder.append(", feedItemIdentifier=");
		builder.append(feedItemIdentifier);
		builder.append(", selfLikedResponse=");
		builder.append(selfLikedResponse);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * These accessors sit after toString but pair with the field above. Jackson derives the
	 * property name selfLikedResponse from them.
	 */
	public void setSelfLikedResponse(GetSelfLikedResponse selfLikedResponse) {
		this.selfLikedResponse = selfLikedResponse;
	}

	public GetSelfLikedResponse getSelfLikedResponse() {
		return selfLikedResponse;
	}

}
