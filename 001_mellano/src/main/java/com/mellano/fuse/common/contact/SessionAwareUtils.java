package com.mellano.fuse.common.contact;

import java.util.Collection;

/**
 * The session aware utilities.
 *
 */
public class SessionAwareUtils {

    private SessionAwareUtils() {
        throw new IllegalAccessError();
    }

    /**
     * Sets the session id on all of the non-null objects in the collection.
     * @param sessionAwares the changing collection
     * @param sessionID the session id.
     */
    public static <T extends SessionAware> void updateSessionID(Collection<T> sessionAwares, String sessionID) {
        // A null or empty collection is a no-op.
        if (sessionAwares == null || sessionAwares.size() == 0)
            return;
        for (T sessionAware : sessionAwares) {
            // Null elements are skipped. All others get the same sessionID, which may itself be
            // null.
            if (sessionAware == null)
                continue;
            sessionAware.setSessionId(sessionID);
        }
    }
}
