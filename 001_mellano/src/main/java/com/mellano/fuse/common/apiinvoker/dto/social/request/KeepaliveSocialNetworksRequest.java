package com.mellano.fuse.common.apiinvoker.dto.social.request;

/**
 * Request type of ISocialNetworksService; the concrete request supplies the session id and the
 * parameters map.
 */
public abstract class KeepaliveSocialNetworksRequest extends BasicRestSocialNetworksRequest {

	private static final long serialVersionUID = 1L;
}
