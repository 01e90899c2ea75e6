package com.mellano.fuse.autodiscovery.services;

import com.mellano.fuse.autodiscovery.ContactSocialConnection;
import com.mellano.fuse.autodiscovery.SocialConnection;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This interface define the contract
 * for maintaining at least one contact identifier that is Linked to the user
 * and unlimited number of contact identifiers that are NOT linked
 * 
 * Linked identifiers for the same social connection type does match the same
 * contact.
 * UnLinked identifiers which have the same social connection type as a Linked one,
 * are NOT AUTOMATICALLY assumed to be the same contact
 */
public interface ContactSocialConnectionsRepository 
{

    /**
     * Link an existing contact to a socialConnection.
     * If the contact has already a different linked identifier of the same type, it will be replaced. The previous linked identifier
     * will stay in the list of UnLinked identifiers in this case
     * If an UnLinked identifier of the same type already existed for the contact, then both contact identifiers which have the same social connection type as a Linked one,
	 * are assumed to be the same contact
     * @param userIdentifier
     * @param contactIdentifier
     * @param socialConnection
     */
    public void updateSocialConnection(String userIdentifier, String contactIdentifier, SocialConnection socialConnection);
    
    /**
     * Link an existing contact to a Collection of socialConnections.
     * If the contact has already a different linked identifier of the same type, it will be replaced. The previous linked identifier
     * will stay in the list of UnLinked identifiers in this case
     * If an UnLinked identifier of the same type already existed for the contact, then both contact identifiers which have the same social connection type as a Linked one,
	 * are assumed to be the same contact
     * @param userIdentifier
     * @param contactIdentifier
     * @param socialConnections
     */
    public void updateSocialConnection(String userIdentifier, String contactIdentifier, Collection<SocialConnection> socialConnections);
    
    /**
     * Link a contact to Collection of socialConnection,
     * The first socialConnection in the collection is used as Linked the other are UnLinked
     * If the contact has already a different linked identifier of the same type, it will be replaced. The previous linked identifier
     * will stay in the list of UnLinked identifiers in this case
     * If an UnLinked identifier of the same type already existed for the contact, then both contact identifiers which have the same social connection type as a Linked one,
	 * are assumed to be the same contact
     * @param fuseId
     * @param contactSocialConnections
     * @param contactIdentifiers
     */
    public void updateSocialConnection(String fuseId, Collection<ContactSocialConnection> contactSocialConnections, List<String> contactIdentifiers);

    /**
     * Delete any mapping for the specified ContactIdentifier
     * @param userIdentifier
     * @param contactIdentifier
     */
    public void removeSocialConnection(String userIdentifier, String contactIdentifier);

    /**
     * Extract the Linked ContactSocialConnection mapping for the contact. The mapping with the same
     * type as the contactIdentifier is returned plus any Linked SocialConnection to any other contacts (UnLinked otherwise)
     * @param userIdentifier
     * @param contactIdentifier
     * @return a collection of Linked ContactSocialConnection
     */
    public Collection<SocialConnection> getSocialConnections(String userIdentifier, String contactIdentifier);

    /**
     * Extract ALL contact for the user social connection represented by the social connection type  
     * @param userIdentifier
     * @param socialNetworkType
     * @return a collection of Linked ContactSocialConnection
     */
    public Collection<SocialConnection> getSocialConnectionsOfType(String userIdentifier, SocialNetworkType socialNetworkType);
    
    /**
     * Delete ALL contact from the known contact identifiers for the user social connection represented by the socialNetworkType
     * @param userIdentifier
     * @param socialNetworkType
     */
    public void removeSocialConnectionOfType(String userIdentifier, SocialNetworkType socialNetworkType);
    
    /**
     * Extract the list of associated contactIdentifiers (Linked or UnLinked) for the specified userSocialConnection
     * @param userIdentifier
     * @param socialConnection
     * @return
     */
    public Collection<String> getContactIdentifiers(String userIdentifier, SocialConnection socialConnection);
    
    /**
     * Variant of the method above that takes only a social network type instead of a full
     * SocialConnection.
     */
    public Collection<String> getContactIdentifiers(String userIdentifier, SocialNetworkType socialNetworkType);

    /**
     * Find a possible user and contact that share the same SocialConnection.
     * @param socialConnection
     * @return An entry (user , contact) which has associated the same social connection type and
     * value as the socialConnection argument.  
     */
    public Collection<Map.Entry<String, String>> getPossibleConnections(SocialConnection socialConnection);
    
    /**
     * Return a Collection of Entry(fuseId -> contactId) that has some contactIdentifiers of the specified socialNetworkType 
     * @param socialNetworkType
     * @param socialNetworkIdentifier
     * @return
     */
    public Collection<Map.Entry<String, String>> getPossibleConnections(SocialNetworkType socialNetworkType, String socialNetworkIdentifier);

    /**
     * Find a possible user and contact that share the same SocialConnection. But where a different social connection type
     * exists.
     * @param socialConnection
     * @return
     */
    public Collection<Map.Entry<String, String>> getPossibleConnectionWithoutSocialConnection(SocialConnection socialConnection, SocialConnection exludeKey);

    /**
     * Variant of the method above that passes the excluded connection as a separate type and
     * identifier rather than a SocialConnection.
     */
    public Collection<Map.Entry<String, String>> getPossibleConnectionWithoutSocialConnection(SocialConnection socialConnection, 
            SocialNetworkType socialNetworkType, String socialNetworkIdentifier);
    
    
    /**
     * Find a possible user and contact that share the same SocialConnection. But where a different social connection type
     * exists.
     * @param socialConnection
     * @return
     */
    public Collection<Map.Entry<String, String>> getPossibleConnectionWithoutSocialConnectionType(SocialConnection socialConnection, 
            SocialNetworkType socialNetworkType);

    /**
     * Variant of the method above that takes the searched connection as a type and identifier
     * pair; excludingType is the type to leave out.
     */
    public Collection<Map.Entry<String, String>> getPossibleConnectionWithoutSocialConnectionType(
            SocialNetworkType socialNetworkType, String socialNetworkIdentifier, 
            SocialNetworkType excludingType);

}
