/*
 * User request that carries a batch of callback values, each bound to a numeric id so a receiver
 * can name the ones it handled. The collection constructor takes ids from one static counter
 * shared by all instances, and a LinkedHashMap keeps insertion order. The map constructor keeps
 * the caller's ids as given. getCallbackIdentifiers maps values back to their ids.
 */
package com.mellano.fuse.common.apigateway.request;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Purpose of the request is to convey a list of arbitrary objects,<br>
 * while letting the receiver tell which objects it has "consumed".<br>
 * Each object is bound with a unique ID.<br>
 * 
 * @param <T>
 */
public class CallbackRequest <T> extends FuseUserRequest
{
    private static final long serialVersionUID = 2180279905549429685L;
    /**
     * These names match the constants of CallbackTypes one for one.
     */
    public static final String AUTODISCOVERY_CALLBACK = "AUTODISCOVERY_CALLBACK";
    public static final String LOGIN_CALLBACK = "LOGIN_CALLBACK";
    public static final String LOGOUT_CALLBACK = "LOGOUT_CALLBACK";
    public static final String DEDUPLICATION_CALLBACK = "DEDUPLICATION_CALLBACK";
    public static final String SUGGESTED_ACCOUNT_CALLBACK = "SUGGESTED_ACCOUNT_CALLBACK";
    public static final String PRESENCE_CALLBACK = "PRESENCE_CALLBACK";
    public static final String MESSAGE_CALLBACK = "MESSAGE_CALLBACK";
    public static final String ADD_CONTACT_CALLBACK = "ADD_CONTACT_CALLBACK";
    public static final String DELETE_CONTACT_CALLBACK = "DELETE_CONTACT_CALLBACK";
    public static final String MODIFY_CONTACT_CALLBACK = "MODIFY_CONTACT_CALLBACK";
    public static final String CONTACT_CHANGE_CALLBACK = "CONTACT_CHANGE_CALLBACK";

    private Map<Long, T> callbackValueMap;

    /**
     * incrementAndGet makes the first id 1 and keeps ids distinct even when requests are built on
     * several threads at once.
     */
    private static final AtomicLong NEXT_CALLBACK_ID = new AtomicLong();

    public CallbackRequest(String fuseID, Collection<T> callback)
    {
        super(fuseID);
        callbackValueMap = new LinkedHashMap<Long, T>();
        // Example: values [a, b] with the counter at 5 get ids 6 and 7, in that order.
        for (T value : callback)
        {
            callbackValueMap.put(NEXT_CALLBACK_ID.incrementAndGet(), value);
        }
    }

    public CallbackRequest(String fuseID, Map<Long, T> callback)
    {
        super(fuseID);
        // The caller's map is used as is, with no renumbering and its own iteration order; a null
        // map makes getCallback and getCallbackIdentifiers throw.
        callbackValueMap = callback;
    }

    public Collection<T> getCallback()
    {
        // A view backed by the map, in the map's iteration order.
        return callbackValueMap.values();
    }

    /**
     * @return collection of messageID associated with the given messages
     */
    public Collection<Long> getCallbackIdentifiers(Collection<T> messages)
    {
        // Uses the given collection's contains; a value stored under two ids yields both, and
        // values absent from the map are skipped.
        Collection<Long> messageIDs = Lists.newArrayList();
        for (Map.Entry<Long, T> entry : callbackValueMap.entrySet())
        {
            if (messages.contains(entry.getValue()))
            {
                messageIDs.add(entry.getKey());
            }
        }
        return messageIDs;
    }

    @Override
    public String toString()
    {
        // The key is null unless setKey was called, because both constructors here use the
        // parent's one-argument form.
        return "CallbackRequest[" + this.getKey() + ", " + (callbackValueMap != null ? callbackValueMap.size() : 0) + "]";
    }
}
