/*
 * Request that changes a user's presence status on a social service. toMap sends the session id,
 * service code index, optional service instance and the status name.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.PresenceStatus;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class ChangePresenceStatusRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;
    /**
     * Has no OVal constraint, yet toMap calls getIndex on it, so it must be set before toMap runs.
     */
    private ServiceCode serviceCode;

    @NotEmpty
    @NotNull
    private PresenceStatus presenceStatus;
    /**
     * An Integer here, while several sibling requests hold the service instance as a String; toMap
     * puts it unchanged, null included.
     */
    private Integer serviceInstance;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        map.put("serviceCode", getServiceCode().getIndex());
        map.put("serviceInstance", getServiceInstance());
        map.put("presenceStatus", getPresenceStatus().name());
        return map;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public ServiceCode getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(ServiceCode serviceCode) {
        this.serviceCode = serviceCode;
    }

    public PresenceStatus getPresenceStatus() {
        return presenceStatus;
    }

    public void setPresenceStatus(PresenceStatus presenceStatus) {
        this.presenceStatus = presenceStatus;
    }

    public Integer getServiceInstance() {
        return serviceInstance;
    }

    public void setServiceInstance(Integer serviceInstance) {
        this.serviceInstance = serviceInstance;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChangePresenceStatusRequest [sessionId=");
        builder.append(sessionId);
        builder.append(", serviceCode=");
        builder.append(serviceCode);
        builder.append(", presenceStatus=");
        builder.append(presenceStatus);
        builder.append(", serviceInstance=");
        builder.append(serviceInstance);
        builder.append("]");
        return builder.toString();
    }

}
