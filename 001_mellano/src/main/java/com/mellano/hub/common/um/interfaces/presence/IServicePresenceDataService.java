/*
 * Declares a store of a user's own presence requests per social network. Requests are written
 * singly or in batches, and presences are read by network type and id, by IMSI or all for one
 * user. The store also answers which users hold a given status relative to a time value.
 */
package com.mellano.hub.common.um.interfaces.presence;

import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;
import com.mellano.hub.common.um.dto.user.PresenceDto;
import com.mellano.hub.common.um.dto.user.PresenceRequestDto;
import com.mellano.hub.common.um.dto.user.SocialNetworkType;
import com.mellano.hub.common.uudb.exceptions.UUDBException;

import java.util.Collection;
import java.util.List;

public interface IServicePresenceDataService {
    /**
     * Only the writes declare the checked UUDBException. These are both updatePresenceStatus
     * overloads and updatePresenceNonProtoFields; reads and removal declare none.
     */
    public abstract PresenceRequestDto updatePresenceStatus(String userId, PresenceRequestDto servicePresenceReq)
            throws UUDBException;

    /**
     * The batch form returns a List of requests, one per input per its signature.
     */
    public abstract List<PresenceRequestDto> updatePresenceStatus(String userId, Collection<PresenceRequestDto> servicePresenceReqs)
            throws UUDBException;

    public abstract List<String> getUsersWithPresence(ContactDataDefinition.Presence.PresenceStatus presStat, long time);

    public abstract int updatePresenceNonProtoFields(String userId, PresenceRequestDto servicePresenceReq)
            throws UUDBException;

    public abstract void removePresenceStatus(String userId, PresenceRequestDto sevicePresenceReq);

    // Returns the presence for the given socialNetworkId and socialNetworkType
    public abstract PresenceDto getServicePresence(String userId, SocialNetworkType socialNetworkType, String socialNetworkId);

    //Returns the presence request for the given socialNetworkId and socialNetworkType
    public abstract PresenceRequestDto getReqServicePresence(String userId, SocialNetworkType socialNetworkType, String socialNetworkId);

    /**
     * This looks up by IMSI and network type alone, with no user id, unlike the other getters.
     */
    public abstract PresenceRequestDto getServicePresenceByImsi(String imsi, SocialNetworkType socialNetworkType);
    
    // Returns all presences for this user
    public abstract Collection<PresenceRequestDto> getUserPresences(String userId);

    /**
     * Though written without abstract, this is still abstract, as every interface method without a
     * body is.
     */
    public boolean isImsiExist(String imsi);
}
