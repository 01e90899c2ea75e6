/*
 * Implements the combined repository interface as a pure router. Contact-level operations go to
 * the injected contact repository, and user-level ones to the user repository, with arguments and
 * results passed through unchanged. Both collaborators are field-injected with @Autowired, so an
 * instance created with new outside a Spring container has null fields and every call throws
 * NullPointerException. The class keeps no state and adds no checks or ordering of its own, so
 * handling of empty or null input is left to the delegates.
 */
package com.mellano.fuse.autodiscovery.services;

import com.mellano.fuse.autodiscovery.ContactSocialConnection;
import com.mellano.fuse.autodiscovery.SocialConnection;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class CombinedSocialConnectionRepository implements SocialConnectionsRepository {

	/**
	 * Store for per-contact mappings; every method keyed by a contact identifier, network type or
	 * possible connection routes here.
	 */
	@Autowired
	private ContactSocialConnectionsRepository contactSocialConnectionManagement;
	/**
	 * Store for per-user connections, used by the methods after the users marker.
	 */
	@Autowired
	private UserSocialConnectionsRepository userSocialConnectionManagement;

	@Override
	public void updateSocialConnection(String userIdentifier, String contactIdentifier, SocialConnection socialConnection){
		contactSocialConnectionManagement.updateSocialConnection(userIdentifier, contactIdentifier, socialConnection);
	}

	/**
	 * The overload taking a contact identifier and a collection is contact-level. The two-argument
	 * collection overload further down is user-level, so the argument count picks the store.
	 */
	@Override
	public void updateSocialConnection(String userIdentifier, String contactIdentifier, Collection<SocialConnection> socialConnections){
		contactSocialConnectionManagement.updateSocialConnection(userIdentifier, contactIdentifier, socialConnections);
	}
	
	/**
	 * Removes every mapping for one contact in the contact store, unlike remove(user,
	 * socialConnection), which acts on the user store.
	 */
	@Override
	public void removeSocialConnection(String userIdentifier, String contactIdentifier){
		contactSocialConnectionManagement.removeSocialConnection(userIdentifier, contactIdentifier);
	}

	@Override
	public void removeSocialConnectionOfType(String userIdentifier, SocialNetworkType socialNetworkType){
		contactSocialConnectionManagement.removeSocialConnectionOfType(userIdentifier, socialNetworkType);
	}

	/**
	 * With a contact identifier this reads the contact store; the single-argument
	 * getSocialConnections reads the user store.
	 */
	@Override
	public Collection<SocialConnection> getSocialConnections(String userIdentifier, String contactIdentifier){
		return contactSocialConnectionManagement.getSocialConnections(userIdentifier, contactIdentifier);
	}
	
	@Override
	public Collection<SocialConnection> getSocialConnectionsOfType(String userIdentifier, SocialNetworkType socialNetworkType){
		return contactSocialConnectionManagement.getSocialConnectionsOfType(userIdentifier, socialNetworkType);
	}

	@Override
	public Collection<String> getContactIdentifiers(String userIdentifier, SocialConnection socialConnection){
		return contactSocialConnectionManagement.getContactIdentifiers(userIdentifier, socialConnection);
	}

	@Override
	public Collection<String> getContactIdentifiers(String userIdentifier, SocialNetworkType socialNetworkType){
		return contactSocialConnectionManagement.getContactIdentifiers(userIdentifier, socialNetworkType);
	}

	/**
	 * The possible-connection queries return the delegate's entry collections as they are, with no
	 * filtering or copying here.
	 */
	@Override
	public Collection<Map.Entry<String, String>> getPossibleConnections(SocialConnection socialConnection){
		return contactSocialConnectionManagement.getPossibleConnections(socialConnection);
	}
	
	@Override
	public Collection<Map.Entry<String, String>> getPossibleConnections(SocialNetworkType socialNetworkType, String socialNetworkIdentifier){
		return contactSocialConnectionManagement.getPossibleConnections(socialNetworkType, socialNetworkIdentifier);
	}
	
	@Override
	public Collection<Map.Entry<String, String>> getPossibleConnectionWithoutSocialConnectionType(
			SocialConnection socialConnection, SocialNetworkType socialNetworkType){
		return contactSocialConnectionManagement.getPossibleConnectionWithoutSocialConnectionType(socialConnection, socialNetworkType);
	}
	
    @Override
    public Collection<Map.Entry<String, String>> getPossibleConnectionWithoutSocialConnectionType(
            SocialNetworkType socialNetworkType, String socialNetworkIdentifier, 
            SocialNetworkType excludingType){
    	return contactSocialConnectionManagement.getPossibleConnectionWithoutSocialConnectionType(socialNetworkType, socialNetworkIdentifier, excludingType);
    }


	@Override
	public Collection<Map.Entry<String, String>> getPossibleConnectionWithoutSocialConnection(
			SocialConnection socialConnection, SocialConnection exludeKey){
		return contactSocialConnectionManagement.getPossibleConnectionWithoutSocialConnection(socialConnection, exludeKey);
	}
	
	@Override
	public Collection<Map.Entry<String, String>> getPossibleConnectionWithoutSocialConnection(
			SocialConnection socialConnection, SocialNetworkType socialNetworkType, String socialNetworkIdentifier) {
		return contactSocialConnectionManagement.getPossibleConnectionWithoutSocialConnection(socialConnection, socialNetworkType, socialNetworkIdentifier);
	}

	//users
	@Override
	public Collection<SocialConnection> getSocialConnections(String userIdentifier) {
		return userSocialConnectionManagement.getSocialConnections(userIdentifier);
	}

	/**
	 * maxResult is passed through untouched; any limit or check on it is applied by the user
	 * store.
	 */
	@Override
	public Collection<String> getUsers(SocialConnection connectionKey, int maxResult){
		return userSocialConnectionManagement.getUsers(connectionKey, maxResult);
	}
	
	@Override
	public Collection<String> getUsers(Collection<SocialConnection> socialConnections, int maxResult){
		return userSocialConnectionManagement.getUsers(socialConnections, maxResult);
	}
	
	@Override
	public void remove(String user, SocialConnection socialConnection) {
		userSocialConnectionManagement.remove(user, socialConnection);
	}

	
	/**
	 * The boolean comes straight from the user store, so its meaning is defined there.
	 */
	@Override
	public boolean updateSocialConnection(String userIdentifier, Collection<SocialConnection> services) {
		return userSocialConnectionManagement.updateSocialConnection(userIdentifier, services);
	}
	
	@Override
	public boolean cleanAndUpdateSocialConnections(String userIdentifier, Collection<SocialConnection> services){
		return userSocialConnectionManagement.cleanAndUpdateSocialConnections(userIdentifier, services);
	}
	
	/**
	 * Although it takes ContactSocialConnection items and sits beside the user methods, this
	 * overload is contact-level and routes to the contact store.
	 */
	@Override
	public void updateSocialConnection(String fuseId,
			Collection<ContactSocialConnection> contactSocialConnections,
			List<String> contactIdentifiers) {
		contactSocialConnectionManagement.updateSocialConnection(fuseId, contactSocialConnections, contactIdentifiers);
	}

}
