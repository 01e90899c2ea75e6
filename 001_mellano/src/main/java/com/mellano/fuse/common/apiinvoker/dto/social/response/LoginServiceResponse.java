/*
 * Adds a serviceMessage string to the social-networks base response. It extends the base without a
 * type argument, so its payload is typed as a plain Response.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginServiceResponse extends BasicRestSocialNetworksResponse {
    private String serviceMessage;

    public void setServiceMessage(String serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    public String getServiceMessage() {
        return serviceMessage;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LoginServiceResponse [serviceMessage=");
        builder.append(serviceMessage);
        // The parent's text follows the message with no separator.
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
