/*
 * Empty response subtype; Jackson skips unknown JSON properties instead of failing.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCommentsResponse extends BasicRestSocialNetworksResponse {
}
