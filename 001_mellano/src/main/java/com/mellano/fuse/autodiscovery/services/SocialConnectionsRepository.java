/*
 * Merges the contact-level and user-level repository contracts into one type.
 */
package com.mellano.fuse.autodiscovery.services;

public interface SocialConnectionsRepository extends ContactSocialConnectionsRepository, UserSocialConnectionsRepository
{

}
