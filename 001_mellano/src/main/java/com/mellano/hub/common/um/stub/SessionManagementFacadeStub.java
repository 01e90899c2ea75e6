/*
 * Answers session lookups with no storage. A session id and a user id map to themselves, setting a
 * session does nothing, and each user lookup returns a new empty User.
 */
package com.mellano.hub.common.um.stub;

import com.mellano.hub.common.um.dto.user.User;
import com.mellano.hub.common.um.interfaces.ISessionManagementFacade;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

public class SessionManagementFacadeStub implements ISessionManagementFacade{

    @Override
    public String getSessionIdByUserId(String fuseId) throws UUDBException {
        return fuseId;
    }

    @Override
    public String getUserIdBySessionId(String sessionId) throws UUDBException {
        return sessionId;
    }

    /**
     * Nothing is recorded here, so the identity mappings above hold no matter what was set.
     */
    @Override
    public void setSessionIdToUser(String fuseId, String sessionId) throws UUDBException {
        
    }

    @Override
    public User getUserBySessionId(String sessionId) throws UUDBException {
        return new User();
    }

}
