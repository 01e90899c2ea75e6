/*
 * Accumulates the outcome of a customer sync: the ids of affected users plus three flags for
 * customer added, deleted and updated. The flag setters can only turn a flag on, so several sync
 * steps can report into the same object. clear() resets the object for reuse.
 */
package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Contains result of a customers sync:
 * 1. Users affected by the task (added, updated or deleted)
 * 2. Customer added indicator
 * 3. Customer deleted indicator
 * 4. Customer updated indicator
 */
public class SyncCustomersResult implements Serializable {

    private static final long serialVersionUID = 1992680231610360835L;
    
    private boolean customerAddedInd = false;
    private boolean customerDeletedInd = false;
    private boolean customerUpdatedInd = false;
    /**
     * A set, so reporting the same id twice keeps one entry; getUsers hands out this live set, so
     * changes callers make to it show up here.
     */
    private Set<String> users;
    
    public SyncCustomersResult() {
    	this.users = new HashSet<String>();
    }
    
    public void addUser(String fuseId) {
    	this.users.add(fuseId);
    }
    
	public boolean isCustomerAddedInd() {
		return customerAddedInd;
	}
	public void setCustomerAddedInd(boolean customerAddedInd) {
		// Logical OR keeps the flag sticky: setCustomerAddedInd(true) followed by
		// setCustomerAddedInd(false) still leaves true until clear().
		this.customerAddedInd = this.customerAddedInd || customerAddedInd;
	}
	public boolean isCustomerDeletedInd() {
		return customerDeletedInd;
	}
	public void setCustomerDeletedInd(boolean customerDeletedInd) {
		this.customerDeletedInd = this.customerDeletedInd || customerDeletedInd;
	}
	public boolean isCustomerUpdatedInd() {
		return customerUpdatedInd;
	}
	public void setCustomerUpdatedInd(boolean customerUpdatedInd) {
		this.customerUpdatedInd = this.customerUpdatedInd || customerUpdatedInd;
	}
	public Set<String> getUsers() {
		return users;
	}
	
	/**
	 * Empties the existing set instead of replacing it, so a set obtained earlier from getUsers is
	 * emptied too.
	 */
	public void clear() {
		this.users.clear();
		this.customerUpdatedInd = false;
		this.customerDeletedInd = false;
		this.customerAddedInd = false;
	}

    //==================================================================================================================
    //EQUALS/HASHCODE overrides
    //==================================================================================================================

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each flag adds one of two fixed constants depending on its value; since users is
        // mutable, the hash changes as users are added.
        result = prime * result + (customerAddedInd ? 1231 : 1237);
        result = prime * result + (customerDeletedInd ? 1231 : 1237);
        result = prime * result + (customerUpdatedInd ? 1231 : 1237);
        result = prime * result + ((users == null) ? 0 : users.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing getClass means a subclass instance never equals an instance of this class,
        // unlike an instanceof check.
        if (getClass() != obj.getClass())
            return false;
        SyncCustomersResult other = (SyncCustomersResult) obj;
        if (customerAddedInd != other.customerAddedInd)
            return false;
        if (customerDeletedInd != other.customerDeletedInd)
            return false;
        if (customerUpdatedInd != other.customerUpdatedInd)
            return false;
        if (users == null) {
            if (other.users != null)
                return false;
        } else if (!users.equals(other.users))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "SyncCustomersResult [users=" + users + ", customerAddedInd=" + customerAddedInd + ", customerDeletedInd="
                + customerDeletedInd + ", customerUpdatedInd=" + customerUpdatedInd + "]";
    }
}
