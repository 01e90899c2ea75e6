package com.mellano.hub.common.um.dto.group;

import com.mellano.hub.common.um.dto.user.DataTransferObjectBase;
import com.mellano.hub.common.um.dto.user.GroupDto;

import java.util.List;

/**
 * Each list stays null until its setter runs; setters keep the caller's list itself, so later
 * edits to it show here.
 */
public class SyncGroupsResult extends DataTransferObjectBase {
    /**
     * Keep fixed so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 5587571836468162078L;
    private List<GroupDto> added; // new groups created
    private List<GroupDto> updated; // existing groups updated
    private List<GroupDto> deleted; // existing groups deleted

    /**
     * @return the added
     */
    public List<GroupDto> getAdded() {
        return added;
    }

    /**
     * @param added
     *            the added to set
     */
    public void setAdded(List<GroupDto> added) {
        this.added = added;
    }

    /**
     * @return the updated
     */
    public List<GroupDto> getUpdated() {
        return updated;
    }

    /**
     * @param updated
     *            the updated to set
     */
    public void setUpdated(List<GroupDto> updated) {
        this.updated = updated;
    }

    /**
     * @return the deleted
     */
    public List<GroupDto> getDeleted() {
        return deleted;
    }

    /**
     * @param deleted
     *            the deleted to set
     */
    public void setDeleted(List<GroupDto> deleted) {
        this.deleted = deleted;
    }
}
