/*
 * Keeps one mutable record per thread of the caller's user, API and partner IDs plus an admin
 * flag, so code that runs later on the same thread can read what earlier code set. getContext
 * creates an empty record on a thread's first call, and its values stay until a setter replaces
 * them.
 */
package com.mellano.hub.common.shared.audit;

public class AuditContext {

    private static ThreadLocal<AuditContext> tls = new ThreadLocal<AuditContext>() {

        @Override
        public AuditContext initialValue() {
            return new AuditContext();
        }
    };

    public static AuditContext getContext() {
        return tls.get();
    }

    private String userID;
    private String apiId;
    private String partnerID;
    /**
     * Starts false in each thread's new record.
     */
    private boolean isAdmin = false;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

}
