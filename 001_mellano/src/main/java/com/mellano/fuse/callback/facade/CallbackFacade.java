/*
 * Declares per-account handlers for incoming chat messages, presence updates and autodiscovery
 * matches. It also declares two methods that publish chat-to-mail jobs, one for a new sender and
 * one for a batch of thread users.
 */
package com.mellano.fuse.callback.facade;

import com.mellano.fuse.callback.message.MatchedFuseClient;
import com.mellano.fuse.callback.message.Message;
import com.mellano.fuse.callback.message.Presence;
import com.mellano.hub.common.c2m.dto.ChatThreadUserData;

import java.util.List;

public interface CallbackFacade {
	
    void processChatMessage(String accountID, Message chatMessage);   

    void processPresence(String accountID, Presence presence);  
   
    void processAutodiscovery(String accountID, MatchedFuseClient client);
    
    void publishChatToMailNewUserJob(String senderAccountID);

    void publishChatToMailMailerJobs(final List<ChatThreadUserData> userData);

}
