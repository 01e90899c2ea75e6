package com.mellano.fuse.common.contact;

/**
 * The contact aware interface.
 *
 */
public interface ContactAware {
    /**
     * Gets the contact id.  
     * @return the contact id
     */
    public String getContactId();
}
