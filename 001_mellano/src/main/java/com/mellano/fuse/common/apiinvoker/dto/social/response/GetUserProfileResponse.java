/*
 * Social-networks response whose payload is typed as ProfilePayload. It adds no fields.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserProfileResponse extends BasicRestSocialNetworksResponse<ProfilePayload> {

	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The brackets close before the parent text, which is appended after them.
        builder.append("GetUserProfileResponse []");
        builder.append(super.toString());
        return builder.toString();
    }
    
}
