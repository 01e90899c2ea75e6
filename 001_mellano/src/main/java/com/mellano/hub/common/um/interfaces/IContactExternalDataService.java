package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.uudb.exceptions.UUDBException;

/**
 * The name is looked up per owning user, so one contactFuseId may yield different names.
 */
public interface IContactExternalDataService {

	/**
	 * Gets the display name of a contact of the given user.
	 * @param userFuseId
	 * @param contactFuseId
	 * @return the contact display name
	 * @throws UUDBException
	 */
	String getContactDisplayName(String userFuseId, String contactFuseId) throws UUDBException;

}
