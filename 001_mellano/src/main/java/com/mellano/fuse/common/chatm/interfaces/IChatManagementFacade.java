package com.mellano.fuse.common.chatm.interfaces;

import com.mellano.fuse.common.chatm.dto.ChatForum;
import com.mellano.fuse.common.chatm.dto.ChatMessage;
import com.mellano.fuse.common.chatm.dto.ChatMessageList;
import com.mellano.fuse.common.chatm.dto.ChatMessageListWithForumIds;
import com.mellano.fuse.common.chatm.dto.ChatSna;
import com.mellano.fuse.common.chatm.dto.ChatThread;
import com.mellano.fuse.common.chatm.dto.ChatThreadProp;
import com.mellano.fuse.common.chatm.dto.ChatThreadStatus;
import com.mellano.fuse.common.chatm.dto.ChatThreadUserInfo;
import com.mellano.fuse.common.chatm.dto.Sna;
import com.mellano.fuse.common.chatm.dto.UnreadChatMessageInfo;
import com.mellano.hub.common.shared.exceptions.HubException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Facade for chat threads, forums, participants and messages. Every operation can fail with
 * HubException.
 */
public interface IChatManagementFacade {

    /**
     * Creates new chat thread if there is no other thread matching the supplied
     * participants (optional-if displayed un 1 to 1 message) or returns existing
     * thread otherwise.
     * NOTE: ChatSna may contain only fuseUserId.
     * @param  create            create New Thread if none exists 
     * @param  chatSnasSet      set of chat participants
     * @param  forumId           forum Id
     * @param  fuseUserId        mandatory field!! -ID of the user that performed this request ,optional - FUSE only
     * @return ChatThread
     * @throws HubException
     */
    ChatThread createOrRetrieveChatThread(boolean create,Set<ChatSna> chatSnasSet,
                                          String forumId,String fuseUserId)
            throws HubException;

    /**
     * Creates new forum in chat thread.
     * NOTE: ChatSna may contain only fuseUserId.
     * @param  chatSnasSet      set of chat participants
     * @param  threadId          thread Id
     * @return ChatThread
     * @throws HubException
     */           
     ChatThread updateChatThread(Set<ChatSna> chatSnasSet, String threadId)
            throws HubException;

    /**
     * Returns existing thread matching the supplied participants if no other
     * threads( empty threads without new forum id) match or creates new one
     * otherwise.
     * 
     * @param create
     * @param snas set of Social Network Accounts 
     * @param fuseUserId - ID of the user that performed this request
     * @return ChatThread
     * @throws HubException
     */
    ChatThread retrieveChatThread(boolean create, Set<Sna> snas, String fuseUserId) throws HubException;

    /**
     * Retrieves chat thread. If fullDetails is set the method will return all
     * details explicitly related to the thread entity (name, forums, messages,
     * participants).
     * 
     * @param fullDetails
     *            flag to retrieve all details or not
     * @param threadId
     *            thread identifier
     * @return ChatThread
     * @throws HubException
     */
    ChatThread getChatThread(boolean fullDetails, String threadId)
            throws HubException;

 
    /**
     * Updates the chat thread participants according to supplied parameter.
     * 
     * @param threadId
     *            chat thread identifier
     * @param chatSnasSet
     *            participants of the thread
     * @param newChatThreadNeeded
     *            if new chat thread needed in case any existing chat thread
     *            removed and others added to participants
     * @return chat thread with updated participants
     * @throws HubException
     *             if any participants removed from thread
     */
    ChatThread updateChatParticipants(String threadId, Set<ChatSna> chatSnasSet,
            boolean newChatThreadNeeded) throws HubException;

    /**
     * Retrieves chat threads by FuseId.
     * 
     * @param fuseUserId
     *            participant fuseId
     * @param limit
     *            maximum number of records 
     * @param status
     *            retrieve only open status threads
     * @return list of chat thread user info
     * @throws HubException
     */
    List<ChatThreadUserInfo> getAllChatThreadsByFuseUserId(String fuseUserId,
            Integer limit, boolean status) throws HubException;

    /**
     * Retrieves chat Messages by forum id and participant id. In case of sortOrder is "ASC", 
     * then messages created after sinceMessageId returned, and in case of sortOrder equals 
     * "DESC" then messages created before sinceMessageId returned. If no sinceMessageId was 
     * supplied messages retrieved from beginning or end of list - according to sortOrder value.
     * 
     * @param forumId
     *            forum identifier
     * @param fuseUserId
     *            participant identifier
     * @param sinceMessageId
     *            last messageId info
     * @param limit
     *            number of message
     * @param sortOrder
     *            sort order
     * @return chat messages
     */
    ChatMessageList getChatMessagesByForumId(String forumId,
            String fuseUserId, String sinceMessageId, int limit,String sortOrder)
            throws HubException;
    
    /**
     * Retrieves chat Messages by threadId.
     * @param threadId
     * @param fuseUserId
     * @param limit
     * @param startMessageId
     * @return chat messages
     * @throws HubException
     */
    ChatMessageList getChatMessagesByThreadId(String threadId,
            String fuseUserId,  int limit,
            String startMessageId) throws HubException;
    /**
     * Retrieves all chat thread id's of fuse user
     * 
     * @param fuseUserId
     *            the fuse user id
     * @param limit
     *            maximum number of records
     * @return list of threads id's
     * @throws HubException
     */
    List<String> getAllChatThreadIdsByFuseUserIdAndSNA(String fuseUserId,
            Integer limit, String sna) throws HubException;

    /**
     * Updating existing thread name.
     * 
     * @param forumId
     *            forum identifier
     * @param threadName
     *            new thread name
     * @throws HubException
     */
    void updateThreadName(String forumId, String threadName)
            throws HubException;

    /**
     * Delete participant from chat thread. When last participant leaves the
     * thread, it's status set to closed.
     * 
     * @param threadId
     *            chat thread identifier
     * @param fuseUserId
     *            participant identifier
     * @throws HubException
     */
    void deleteChatThread(String threadId, String fuseUserId)
            throws HubException;

    /**
     * Delete participant from chat threads. When last participant leaves the
     * thread, it's status set to closed.
     * 
     * @param threadIds
     *            chat thread identifier
     * @param fuseUserId
     *            participant identifier
     * @throws HubException
     */
    void deleteChatThreadList(Collection<String> threadIds, String fuseUserId) 
            throws HubException;
    
    /**
     * Update participant thread status.
     * 
     * @param threadId
     *            thread identifier
     * @param fuseUserId
     *            participant identifier
     * @param status
     *            thread status
     * @throws HubException
     */
    void updateChatThreadProp(String threadId, String fuseUserId,
            ChatThreadStatus status) throws HubException;

    /**
     * Updates the last read message timestamp of thread prop
     * 
     * @param threadId
     *            thread identifier
     * @param fuseUserId
     *            participant identifier
     * @param timestamp
     *            last message timestamp
     * @throws HubException
     */
    void updateLastReadMessageTimestamp(String threadId, String fuseUserId,
            Long timestamp) throws HubException;

    /**
     * Retrieves unread chat messages of user
     * 
     * @param fuseUserId
     *            user fuse id
     * @param setOfOpenChatThreads 
     *            set of opened threads
     * @param limit
     *            limit of grouping threads
     * @return list of unread chat message
     * @throws HubException
     */
    Map<String, List<UnreadChatMessageInfo>> getUnreadChatMessages(String fuseUserId,
            Set<ChatThreadProp> setOfOpenChatThreads, Integer limit) throws HubException;

    /**
     * Get total unread messages for user
     * 
     * @param fuseUserId
     *            user fuse user id
     * @param setOfOpenChatThreads 
     * @param limit
     *            limit of grouping threads
     * @return total unread messages
     */
    Long getTotalUnreadMessages(String fuseUserId, Set<ChatThreadProp> setOfOpenChatThreads, Integer limit) throws HubException;
    
    /**
     * Returns the chat threads of the given Fuse user that count as active. No limit parameter
     * applies.
     */
    List<ChatThread> getAllActiveChatThreadsByFuseUserId(String fuseUserId) throws HubException;

    /**
     * Retrieves chat Messages by thread id and participant id that created within start time and end time.
     * 
     * @param threadId
     * @param fuseUserId
     * @param startTimeInMilliseconds
     * @param endTimeInMilliseconds
     * @return chat messages
     */
    ChatMessageList getChatMessagesByThreadIdAndTimeSlice(String threadId,
            String fuseUserId, long startTimeInMilliseconds,
            long endTimeInMilliseconds) throws HubException;

    /**
     * Get ChatForum using forumId
     * 
     * @param forumId
     *            forum identifier
     * @return chat forum
     */
    ChatForum getForumById(String forumId) throws HubException;

    /**
     * Creates a chat message in DB.
     * 
     * @param chatMessage to create
     * @param notifyParticipants    flag to notify participants or not
     * @return the created chat message
     */
    ChatMessage createOrRetrieveChatMessage(ChatMessage chatMessage, boolean create,
            boolean notifyParticipants) throws HubException;

    /**
     * Retrieves chat messages by time slice.
     * 
     * @param startTimeInMilliseconds
     * @param endTimeInMilliseconds
     * @return list of messages, list of unique threads ids for these messages, list of unique chat messages ids 
     */
    ChatMessageListWithForumIds getChatMessagesByTimeSlice(Long startTimeInMilliseconds, Long endTimeInMilliseconds) throws HubException;

    /**
     * Returns a map of ChatSnas for a set of forums ids
     * @param forumIds set of forum ids
     * @return map of forum ids are keys and set of ChatSnas are the value
     * @throws HubException
     */
    Map<String, Set<String>> getChatSnasByForumIds(Set<String> forumIds) throws HubException;

    /**
     * Returns a set ChatSnas for a set of forums ids. All ChatSnas are distinct
     * @param forumIds set of forum ids
     * @return set of ChatSnas
     * @throws HubException
     */
    Set<String> getDistinctChatSnasByForumIds(Set<String> forumIds) throws HubException; 
    
}
