package com.mellano.fuse.autodiscovery.services;

import com.mellano.fuse.autodiscovery.SocialConnection;

import java.util.Collection;

/**
 * User-level connections, kept apart from the per-contact mappings in
 * ContactSocialConnectionsRepository.
 */
public interface UserSocialConnectionsRepository {
	
	/**
	 * 
	 * @param userIdentifier
	 * @param services
	 * @return false if it was necessary to clean the old social connection BEFORE inserting the new ones
	 */
	public boolean updateSocialConnection(String userIdentifier, Collection<SocialConnection> services);
	
	/**
	 * 
	 * @param userIdentifier
	 * @param services
	 * @return true if it was necessary to clean the old social connection BEFORE inserting the new ones
	 */
	public boolean cleanAndUpdateSocialConnections(String userIdentifier, Collection<SocialConnection> services);

	/**
	 * Connections stored for the user itself. For the connections of one contact, use
	 * ContactSocialConnectionsRepository.getSocialConnections(user, contact).
	 */
	public Collection<SocialConnection> getSocialConnections(String userIdentifier);

	/**
	 * Return the Users that SHARED the same socialConnection  
	 * @param connectionKey
	 * @param maxResult
	 * @return
	 */
	public Collection<String> getUsers(SocialConnection connectionKey, int maxResult);
	
	/**
	 * Retun the Users that SHARED the same socialConnection groups
	 * @param socialConnections
	 * @param maxResult
	 * @return
	 */
	public Collection<String> getUsers(Collection<SocialConnection> socialConnections, int maxResult);

	/**
	 * Delete the record, resetting support nodes accordinglly 
	 * @param mainUser
	 * @param socialConnectionKeyToRemove
	 */
	void remove(String mainUser, SocialConnection socialConnectionKeyToRemove);
}
