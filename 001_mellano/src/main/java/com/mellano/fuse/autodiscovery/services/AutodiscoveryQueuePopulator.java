package com.mellano.fuse.autodiscovery.services;

/**
 * Queues discovery work. updateContact takes the network type as a String, not a
 * SocialNetworkType.
 */
public interface AutodiscoveryQueuePopulator {

	/**
	 * the method is called for user discovery
	 * @param fuseId 
	 */
	public void discoverUser(String fuseId);
	
	/**
	 * add the contact to the queue after a new contact creation
	 * @param fuseId
	 * @param socialNetworkType
	 * @param socialNetworkIdentifier
	 */
	public void updateContact(String fuseId, String socialNetworkType, String socialNetworkIdentifier);
}
