package com.mellano.fuse.common.contact;

/**
 * The session aware interface.
 *
 */
public interface SessionAware {
    
    /**
     * Gets the session id.
     * @return the session id
     */
    public String getSessionId();

    /**
     * Sets the session id.
     * @param sessionId the session id
     */
    public void setSessionId(String sessionId);

}
