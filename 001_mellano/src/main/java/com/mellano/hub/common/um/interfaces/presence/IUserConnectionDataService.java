/*
 * Declares connection tracking for users. Last connection signals arrive as a map from user id to
 * a long timestamp. Users due to change status are found by a maximum inactivity time and then set
 * online or offline in bulk, and login timestamps are recorded and read per user.
 */
package com.mellano.hub.common.um.interfaces.presence;

import com.mellano.fuse.communication.exchangedata.ContactDataDefinition;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface IUserConnectionDataService {

    public abstract void updateLastConnectionSignals(Map<String, Long> user2Timestamp);

    public abstract void setConnectionStatusToConnected(String userId);

    /**
     * The Set parameter keeps one call from naming the same user twice; the int result comes from
     * the implementation.
     */
    public abstract int setUsersStatusOffline(Set<String> userIds);

    public abstract Collection<String> getUsersChangingStatusToOffline(Long maxInactivityTime);

    public abstract int setUsersStatusOnline(Set<String> userIds);

    public abstract Collection<String> getUsersChangingStatusToOnline(Long maxInactivityTime);

    public abstract Long getUserLastConnectionTime(String userId);

    public abstract ContactDataDefinition.Presence.PresenceStatus getConnectedPresenceStatus(String userId);

    public abstract void updateLastLoginTimestamp(String userId);

    public abstract Long getLastLoginTimestamp(String userId);
}
