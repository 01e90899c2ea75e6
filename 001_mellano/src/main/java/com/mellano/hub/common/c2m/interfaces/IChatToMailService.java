/*
 * Contract for recording chat activity per thread and user at a time slice, adding thread users in
 * bulk and fetching idle threads. Every method may throw HubException.
 */
package com.mellano.hub.common.c2m.interfaces;

import com.mellano.hub.common.c2m.dto.ChatThreadUserData;
import com.mellano.hub.common.shared.exceptions.HubException;

import java.util.List;

public interface IChatToMailService {
    public void setChatActivity(String threadId, String fuseId, long timeSlice) throws HubException;
    public void addNewThreadUsers(List<ChatThreadUserData> newThreadUsers) throws HubException;
    
    public List<ChatThreadUserData> getAndRemoveIdleThreads() throws HubException;
}
