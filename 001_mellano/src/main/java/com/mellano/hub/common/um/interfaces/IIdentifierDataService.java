package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.Identifier;
import com.mellano.hub.common.um.dto.user.IdentifierElement;
import com.mellano.hub.common.um.dto.user.IdentifierType;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The Interface IIdentifierService.
 *
 */
public interface IIdentifierDataService {

	/**
	 * Adds the identifiers.
	 *
	 * @param fuseId the fuse id
	 * @param identifier the identifier
	 * @throws UUDBException the uUDB exception
	 */
	void addIdentifier(String fuseId, Identifier identifier) throws UUDBException;

	/**
	 * Delete identifier.
	 *
	 * @param element the element
	 * @return identifierValue
	 * @throws UUDBException the uUDB exception
	 */
	String removeIdentifier(IdentifierElement element) throws UUDBException;

	/**
	 * Gets the user identifier.
	 *
	 * @param element the element
	 * @return the user identifier
	 */
	String getUserIdentifier(IdentifierElement element);

	/**
	 * Get the full identifier
	 * @param element - element
	 * @return full identifier object
	 */
	Identifier getFullIdentifier(IdentifierElement element);
	
	/**
	 * Gets the identifiers.
	 *
	 * @param fuseId the fuse id
	 * @return the identifiers
	 */
	Set<Identifier> getIdentifiers(String fuseId);
	
	/**
	 * Gets the identifiers by identifier type.
	 *
	 * @param fuseId the fuse id
	 * @param identifierType the identifier type
	 * @return the identifiers by type
	 */
	Collection<Identifier> getIdentifiers(String fuseId, IdentifierType identifierType);

	/**
	 * Gets the identifiers by identifier types list.
	 *
	 * @param fuseId the fuse id
	 * @param identifierTypes the identifier types
	 * @return the identifiers by type
	 */
	Collection<Identifier> getIdentifiers(String fuseId, Collection<IdentifierType> identifierTypes);
	
	/**
	 * 
	 * @param element IdentifierElement element
	 * @param fuseUserId fuse user id
	 * @return true when user authorized to receive call 
	 */
	Boolean isAuthorized(IdentifierElement element, String fuseUserId);

	/**
	 * Gets the identifier values of the given type for the given fuse ids.
	 *
	 * @param fuseIds the fuse ids
	 * @param identifierType the identifier type
	 * @return map of fuse id to identifier value
	 */
	Map<String, String> getIdentifierValuesByFuseIds(Set<String> fuseIds, IdentifierType identifierType);
}
