/*
 * Carries the result of a contact sync as three lists of contact persons; fields are filled
 * through setters and read back through getters, with no checks or copies.
 */
package com.mellano.hub.common.um.dto.contact;

import com.mellano.hub.common.um.dto.user.DataTransferObjectBase;
import com.mellano.hub.common.um.dto.user.FuseContactPerson;

import java.util.List;

public class SyncContactsResult extends DataTransferObjectBase {
    private List<FuseContactPerson> added;  // new contacts created
    private List<FuseContactPerson> updated; // existing contacts updated
    private List<FuseContactPerson> deleted; // existing contacts deleted / disabled
    /**
     * Fixed serial version so serialized instances stay readable across compatible class changes.
     */
    private static final long serialVersionUID = -6282497323647361960L;
    public List<FuseContactPerson> getAdded() {
        return added;
    }
    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setAdded(List<FuseContactPerson> added) {
        this.added = added;
    }
    public List<FuseContactPerson> getUpdated() {
        return updated;
    }
    public void setUpdated(List<FuseContactPerson> updated) {
        this.updated = updated;
    }
    public List<FuseContactPerson> getDeleted() {
        return deleted;
    }
    public void setDeleted(List<FuseContactPerson> deleted) {
        this.deleted = deleted;
    }
}
