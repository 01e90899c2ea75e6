package com.mellano.hub.common.um.interfaces;

import com.mellano.hub.common.um.dto.user.User;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

public interface ISessionManagementFacade {
	
	/**
	 * retrieve sessionId of a userId
	 * @param userId
	 * @return the session id
	 */
	public String getSessionIdByUserId(String userId) throws UUDBException;
	
	/**
	 * retrieve userId of a sessionId
	 * @param sessionId
	 * @return the user id
	 */
	public String getUserIdBySessionId(String sessionId) throws UUDBException;
	/**
	 * Returns the full User for a session, where getUserIdBySessionId returns only the id. Both
	 * can fail with UUDBException.
	 */
	public User getUserBySessionId(String sessionId) throws UUDBException;

	/**
	 * set Session Id to userId
	 * @param userId
	 * @param sessionId
	 */
	public void setSessionIdToUser(String userId, String sessionId) throws UUDBException;
}
