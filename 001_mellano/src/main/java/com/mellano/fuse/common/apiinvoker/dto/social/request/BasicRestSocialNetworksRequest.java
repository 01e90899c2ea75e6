/*
 * Abstract base shared by the social-network request classes. It extends BasicApiRequest and
 * implements SessionAware, and each subclass overrides its session id accessors.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.dto.request.BasicApiRequest;
import com.mellano.fuse.common.contact.SessionAware;

public abstract class BasicRestSocialNetworksRequest extends BasicApiRequest implements SessionAware {

    /**
     * Separator for joining several values into one parameter string, for example the update types
     * in GetSocialNetworksUserUpdatesRequest.
     */
    public static final String LIST_SEPARATOR = ",";

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BasicRestSocialNetworksRequest []");
        return builder.toString();
    }

}
