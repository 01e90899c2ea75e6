package com.mellano.fuse.common.contact;

import com.mellano.hub.common.um.dto.user.SocialNetworkType;

/**
 * The service aware interface.
 *
 */
public interface ServiceAware  {
    /**
     * Gets the social network type.
     * @return the social network type 
     */
    public SocialNetworkType getSocialNetworkType(); 

    /**
     * Sets the social network type.
     * @param socialNetworkType the social network type
     */
    public void setSocialNetworkType(SocialNetworkType socialNetworkType); 

    /**
     * Gets the social network instance.
     * @return the social network instance
     */
    public String getSocialNetworkInstance(); 

    /**
     * Sets the social network instance.
     * @param socialNetworkInstance the social network instance
     */
    public void setSocialNetworkInstance(String socialNetworkInstance); 

    /**
     * Gets the social network identifier.
     * @return the social network identifier
     */
    public String getSocialNetworkIdentifier(); 

    /**
     * Sets the social network identifier.
     * @param socialNetworkIdentifier the social network identifier
     */
    public void setSocialNetworkIdentifier(String socialNetworkIdentifier); 

}
