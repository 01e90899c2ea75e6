package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.UpdateType;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class GetSocialNetworksUserUpdatesRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;
    private Set<UpdateType> updateTypes; // sent joined by LIST_SEPARATOR, see getUpdateTypes()

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        map.put("updateTypes", getUpdateTypes());
        return map;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUpdateTypes(Set<UpdateType> updateTypes) {
        this.updateTypes = updateTypes;
    }

    /**
     * Joins the set in its iteration order with LIST_SEPARATOR, e.g. a set of A then B gives
     * "A,B", and an empty set gives "". A null set gives null, which toMap sends as a null value.
     */
    public String getUpdateTypes() {
        if (this.updateTypes == null) {
            return null;
        }
        StringBuilder updateTypes = new StringBuilder();
        for (UpdateType updateType : this.updateTypes) {
            // A separator goes before every element but the first, so there is none leading or
            // trailing.
            if (updateTypes.length() > 0) {
                updateTypes.append(LIST_SEPARATOR);
            }
            updateTypes.append(updateType);
        }
        return updateTypes.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetSocialNetworksUserUpdatesRequest [sessionId=");
        builder.append(this.sessionId);
        builder.append(", updateTypes=");
        builder.append(this.updateTypes);
        builder.append("]");
        return builder.toString();
    }
}
