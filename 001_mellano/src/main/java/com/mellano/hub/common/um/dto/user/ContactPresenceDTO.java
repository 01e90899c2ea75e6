package com.mellano.hub.common.um.dto.user;

import com.mellano.fuse.common.contact.ContactAware;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

/**
 * Contact info per contact
 * Used for collecting contact presence per user
 */
public class ContactPresenceDTO implements Serializable, ContactAware {
    /**
     * Keep fixed so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = -6107400836877334098L;
    /**
     * contact identifier
     */
    private String contactId;
    /**
     * presence callbacks associated with current contact
     */
    private Set<PresenceCallbackDto> presenceCallbacks = Sets.newHashSet();

    /**
     * Default constructor for serialization
     */
    public ContactPresenceDTO() {}

    /**
     * Creates a new ContactPresenceDTO
     * @param contactID contact id
     * @param presences contact presence
     * */
    public ContactPresenceDTO(String contactID, Collection<PresenceCallbackDto> presences) {
        contactId = contactID;
        // Copies into this object's own set, so later changes to the argument do not show here;
        // equal callbacks collapse to one.
        presenceCallbacks.addAll(presences);
    }

    /**
     * @return the contactId
     */
    @Override
    public String getContactId() {
        return contactId;
    }

    /**
     * @param contactId
     *            the contactId to set
     */
    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    /**
     * @return the presenceCallbacks
     */
    public Set<PresenceCallbackDto> getPresenceCallbacks() {
        // Returns the live set; adding or removing through it changes this object and its hash
        // code.
        return presenceCallbacks;
    }

    /**
     * @param callbackDto
     *            the presence callback to add; gets this contact's id if it has none
     */
    public void addPresenceCallback(PresenceCallbackDto callbackDto) {
        // The id is filled in before the add, so a hash taken at insert already includes it; a
        // callback with its own id keeps it.
        if (callbackDto.getContactId() == null) {
            callbackDto.setContactId(contactId);
        }
        this.presenceCallbacks.add(callbackDto);
    }

    /**
     * @param presenceCallbacks
     *            the presenceCallbacks to set
     */
    public void setPresenceCallbacks(Collection<PresenceCallbackDto> presenceCallbacks) {
        // Fills the existing set instead of replacing it, so the field stays non-null and
        // references from getPresenceCallbacks stay live.
        this.presenceCallbacks.clear();
        this.presenceCallbacks.addAll(presenceCallbacks);
    }

    /**
     * Calculate hash code for contact presence
     */
    @Override
    public int hashCode() {
        // Built from mutable fields: changing contactId or the callbacks while this sits in a
        // HashSet or HashMap makes it unfindable.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((contactId == null) ? 0 : contactId.hashCode());
        result = prime * result + ((presenceCallbacks == null) ? 0 : presenceCallbacks.hashCode());
        return result;
    }

    /**
     * Should be overriden to support correct collections operations
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof lets a subclass instance equal a ContactPresenceDTO; equality stays on
        // contactId plus the full callback set, matching hashCode.
        if (!(obj instanceof ContactPresenceDTO))
            return false;
        ContactPresenceDTO other = (ContactPresenceDTO) obj;
        if (contactId == null) {
            if (other.contactId != null)
                return false;
        } else if (!contactId.equals(other.contactId))
            return false;
        if (presenceCallbacks == null) {
            if (other.presenceCallbacks != null)
                return false;
        } else if (!presenceCallbacks.equals(other.presenceCallbacks))
            return false;
        return true;
    }

}
