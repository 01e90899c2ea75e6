package com.mellano.fuse.common.apiinvoker.interfaces;

import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerConstraintViolation;
import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerHttpClientErrorException;
import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerIllegalArgumentException;
import com.mellano.fuse.common.apiinvoker.dto.social.request.AddCommentsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.AddContactsRuleRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.AddLikeRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.ChangeFollowUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.ChangePresenceStatusRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.ChangeSystemConfigurationRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.ChangeUserStateRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.ChatRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.CheckMentionsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.DeleteContactsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.DownloadRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetCommentsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetDirectMessagesRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetFeedsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetLikesRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetSelfLikedRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetSocialNetworksUserSettingsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetSocialNetworksUserUpdatesRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetTweetsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetTwitterTrendsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetUserProfileRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.GetUserSessionRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.KeepaliveSocialNetworksRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.LoginServiceRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.LoginSocialNetworksUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.LogoutServiceRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.LogoutSocialNetworksUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.ManageContactsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.MergeContactsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.PostMessageRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.RegisterSocialNetworksUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.RetweetRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.SendMessageRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.SetContactListRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.TweetRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.UnMergeContactsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.UnregisterSocialNetworksUserRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.request.UpdateUserSettingsRequest;
import com.mellano.fuse.common.apiinvoker.dto.social.response.AddCommentsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.AddContactsRuleResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.AddLikeResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.ChangeFollowUserResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.ChangePresenceStatusResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.ChangeSystemConfigurationResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.ChangeUserStateResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.ChatResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.CheckMentionsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.DownloadResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetCommentsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetDirectMessagesResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetFeedsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetLikesResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetSelfLikedResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetTweetsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetTwitterTrendsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetUserProfileResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetUserSessionResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetUserSettingsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.GetUserUpdatesResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.KeepaliveSocialNetworksResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.LoginServiceResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.LoginSocialNetworksUserResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.LogoutServiceResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.LogoutSocialNetworksUserResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.ManageContactsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.MergeContactsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.PostMessageResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.RegisterSocialNetworksUserResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.RetweetResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.SendMessageResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.SetContactListResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.TweetResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.UnMergeContactsResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.UnregisterSocialNetworksUserResponse;
import com.mellano.fuse.common.apiinvoker.dto.social.response.UpdateUserSettingsResponse;

public interface ISocialNetworksService {

	/*****************************/
	/* Everything is User related*/
	/*****************************/
	
	/*
	 *  This method is used to post a message to the service on behalf of the given user.
	 */
	public PostMessageResponse postMessage(final PostMessageRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 *  This method is used to share a message on the service on behalf of the given user.
	 */
	public PostMessageResponse shareMessage(final PostMessageRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * Allows to upload a photo to an existing Album on a Social Network service. 
	 * Will result in a photo being published to the subscribers action list.
	 */
	public PostMessageResponse uploadPhoto(final PostMessageRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * Allows to create an Album on a Social Network service.
	 */
	public PostMessageResponse createAlbum(final PostMessageRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;

	
	/*
	 * This will register a User using Social-Networks account details for MAI Message Service.
	 */
	public RegisterSocialNetworksUserResponse registerUser(final RegisterSocialNetworksUserRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will unregister a User from Social-Networks account in MAI Message Service.
	 */
	public UnregisterSocialNetworksUserResponse unregisterUser(final UnregisterSocialNetworksUserRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will create an active session on the Server.
	 */
	public LoginSocialNetworksUserResponse loginUser(final LoginSocialNetworksUserRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will destroy an active session on the Server.
	 */
	public LogoutSocialNetworksUserResponse logoutUser(final LogoutSocialNetworksUserRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	
	/************************************/
	/* Everything  is Service related   */
	/************************************/
	/*
	 * This will create an active session on the Server.
	 */
	public LoginServiceResponse loginService(final LoginServiceRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 *This will destroy  an active session on the Server.
	 */
	public LogoutServiceResponse logoutService(final LogoutServiceRequest req)  throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will publish all user updates (requests + member updates) of MAI Message Service 
	 * on behalf of the Social-Network service user.
	 */
	public GetUserUpdatesResponse getUserUpdates(final GetSocialNetworksUserUpdatesRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will update the user settings of the Service provider.
	 */
	public UpdateUserSettingsResponse updateUserSettings(final UpdateUserSettingsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get the user settings of the Service provider.
	 */
	public GetUserSettingsResponse getUserSettings(final GetSocialNetworksUserSettingsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will set a new room ID for chat manager (chat rooms)
	 */
	public ChatResponse chat(final ChatRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will send a text message to the specified group (chat rooms) destination.
	 */
	public SendMessageResponse sendMessage(final SendMessageRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will set a new presence status of a User.
	 */
	public ChangePresenceStatusResponse changePresenceStatus(final ChangePresenceStatusRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	
	/*
	 * This will add new contacts to MAI Message Service on behalf of the Social-Network service.
	 */
	public ManageContactsResponse manageContacts(final ManageContactsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will delete contacts from MAI Message Service on behalf of the Social-Network service.
	 */
	public ManageContactsResponse manageContacts(final DeleteContactsRequest req)  throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will change contacts state to MAI Message Service on behalf of the Social-Network service.
	 */
	public ChangeUserStateResponse changeUserState(final ChangeUserStateRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will confirm to MAI Message Service the rule that was added on user behalf of the Social-Network service.
	 */
	public AddContactsRuleResponse addContactsRule(final AddContactsRuleRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get a list of the comments that have been added for a specific item from service provider. 
	 */
	public GetCommentsResponse getComments(final GetCommentsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 *This will add a comment to a specific item from service provider. 
	 */
	public AddCommentsResponse addComment(final AddCommentsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get a list of the users that have liked a specific item from service provider. 
	 */
	public GetLikesResponse getLikes(final GetLikesRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will add a like for a specific item in the list from service provider. 
	 */
	public AddLikeResponse addLike(final AddLikeRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will tell MAI Message Services that the app is still alive. 
	 * This message used to cancel last offline timeout.
	 */
	public KeepaliveSocialNetworksResponse keepalive(final KeepaliveSocialNetworksRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will publish a tweet on behalf of the specified  Social-Networks service user.
	 */
	public TweetResponse tweet(final TweetRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will republish a tweet on behalf of the specified Social-Networks service item.
	 */
	public RetweetResponse retweet(final RetweetRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get tweets on behalf of the specified Social-Networks service item.
	 */
	public GetTweetsResponse getTweets(final GetTweetsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get twitter trends on behalf of the specified Social-Networks service item.
	 */
	public GetTwitterTrendsResponse getTwitterTrends(final GetTwitterTrendsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get tweets messages on behalf of the specified Social-Networks service item destined for the given user.
	 */
	public GetDirectMessagesResponse getDirectMessages(final GetDirectMessagesRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get feeds on behalf of the specified Social-Networks service item from all the  users followed 
	 * by user on twitter.
	 */
	public GetFeedsResponse getFeeds(final GetFeedsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will check for new Twitter mentions on behalf of the given user.
	 */
	public CheckMentionsResponse checkMentions(final CheckMentionsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will change the follow state of a Twitter account on behalf of the given user.
	 */
	public ChangeFollowUserResponse changeFollowUser(final ChangeFollowUserRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get the service provider user profile info on behalf of the given user.
	 */
	public GetUserProfileResponse getUserProfile(final GetUserProfileRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will apply at run-time configuration option changes on behalf of MAI Message Service.
	 */
	public ChangeSystemConfigurationResponse changeSystemConfiguration(final ChangeSystemConfigurationRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will download file from MAI Message Service according to the given parameters on behalf of the given user.
	 */
	public DownloadResponse download(final DownloadRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will check whether given user likes specified Social-Networks service item.
	 */
	public GetSelfLikedResponse getSelfLiked(final GetSelfLikedRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will merge contacts lists for given users on behalf of Social-Networks service on MAI Message Service.
	 */
	public MergeContactsResponse mergeContacts(final MergeContactsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will un-merge contacts lists for given users on behalf of Social-Networks service on MAI Message Service.
	 */
	public UnMergeContactsResponse unMergeContacts(final UnMergeContactsRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will get user session on behalf of the Social-Network service.
	 */
	public GetUserSessionResponse getUserSession(final GetUserSessionRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will download Image from MAI Message Server by given image url.
	 */
	public DownloadResponse downloadImage(final DownloadRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
	
	/*
	 * This will add new contacts  to MAI Message Service on behalf of the Social-Network service.
	 */
	public SetContactListResponse setContactList(final SetContactListRequest req) throws ApiInvokerConstraintViolation, ApiInvokerIllegalArgumentException, ApiInvokerHttpClientErrorException;
}
