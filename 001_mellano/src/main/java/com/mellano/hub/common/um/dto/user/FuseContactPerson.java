package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Hold Fuse Contact Person details
 * Extends {@link com.mellano.hub.common.um.dto.user.AbstractContact}
 * 
 */
public class FuseContactPerson extends AbstractContact implements Serializable {

	private static final long serialVersionUID = 1L;
	private boolean isNative;
	/**
	 * Presence and both sets start non-null, so the getters return non-null values unless a setter
	 * was given null.
	 */
	private PresenceDto presence = new PresenceDto(); 
	
    private Set<LinkedContactPerson> linkedContactPersons = new HashSet<LinkedContactPerson>();
    private Set<LinkedContactPerson> suggestedContactPersons = new HashSet<LinkedContactPerson>();
    /**
     * lastCommunicationMethod and lastCommunicationTimestamp are left out of equals and hashCode,
     * so contacts differing only in these are equal.
     */
    private String lastCommunicationMethod;
    private Long lastCommunicationTimestamp;

	  public FuseContactPerson() {
	    }

    public String getLastCommunicationMethod() {
        return this.lastCommunicationMethod;
    }

    public void setLastCommunicationMethod(String lastCommunicationMethod) {
        this.lastCommunicationMethod = lastCommunicationMethod;
    }

    public Long getLastCommunicationTimestamp() {
        return this.lastCommunicationTimestamp;
    }

    public void setLastCommunicationTimestamp(Long lastCommunicationTimestamp) {
        this.lastCommunicationTimestamp = lastCommunicationTimestamp;
    }

    /**
     * Sets whether this fuse contact is a native one
     * @param isNative is native contact
     */
	public void setNative(boolean isNative) {
		this.isNative = isNative;
	}
	
	/**
	 * Is this fuse contact a native one
	 * @return true if this is a native contact
	 */
	public boolean isNative() {
		return this.isNative;
	}
	
	/**
	 * Get all linked contact persons 
	 * @return set of contact persons
	 */
	public Set<LinkedContactPerson> getLinkedContactPersons() {
		// Returns the live set, not a copy. Changing it alters this object's hashCode while it may
		// sit in a hashed collection.
		return this.linkedContactPersons;
	}
	
	/**
	 * Sets linked contact persons
	 * @param linkedContactPersons - linked contact persons
	 */
	public void setLinkedContactPersons(Set<LinkedContactPerson> linkedContactPersons) {
		// Stores the caller's set itself, so later changes the caller makes to it show through
		// here.
		this.linkedContactPersons = linkedContactPersons;
	}
	
	/**
	 * Set suggested contact persons
	 * @param suggestedContactPersons set of Suggested contact persons
	 */
	public void setSuggestedContactPersons(
			Set<LinkedContactPerson> suggestedContactPersons) {
		this.suggestedContactPersons = suggestedContactPersons;
	}
	
	/**
	 * Get set of suggested contact persons
	 * @return set of contact persons
	 */
	public Set<LinkedContactPerson> getSuggestedContactPersons() {
		return this.suggestedContactPersons;
	}

	/**
	 * Get Presence information
	 * @return {@link PresenceDto}
	 */
	public PresenceDto getPresence() {
		return this.presence;
	}

	/**
	 * Set Presence information
	 * @param presence {@link PresenceDto}
	 */
	public void setPresence(PresenceDto presence) {
		this.presence = presence;
	}
	
	
    /**
     * Covers the same fields as equals, on top of super.hashCode(). 1231 and 1237 are the values
     * Boolean.hashCode gives for true and false.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.isNative ? 1231 : 1237);
        result = prime * result + ((this.linkedContactPersons == null) ? 0 : this.linkedContactPersons.hashCode());
        result = prime * result + ((this.presence == null) ? 0 : this.presence.hashCode());
        result = prime * result
            + ((this.suggestedContactPersons == null) ? 0 : this.suggestedContactPersons.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The superclass comparison runs first, so its fields decide before the class check and
        // the field comparisons here.
        if (!super.equals(obj))
            return false;
        if (this.getClass() != obj.getClass())
            return false;
        final FuseContactPerson other = (FuseContactPerson) obj;
        if (this.isNative != other.isNative)
            return false;
        if (this.linkedContactPersons == null) {
            if (other.linkedContactPersons != null)
                return false;
        } else if (!this.linkedContactPersons.equals(other.linkedContactPersons))
            return false;
        if (this.presence == null) {
            if (other.presence != null)
                return false;
        } else if (!this.presence.equals(other.presence))
            return false;
        if (this.suggestedContactPersons == null) {
            if (other.suggestedContactPersons != null)
                return false;
        } else if (!this.suggestedContactPersons.equals(other.suggestedContactPersons))
            return false;
        return true;
    }
}
