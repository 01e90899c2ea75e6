/*
 * Request that asks whether the session's own user has liked a given object on a social service.
 * Like GetLikesRequest, toMap always produces four keys: session id, service code index, optional
 * service instance and object id.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class GetSelfLikedRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;

    @NotEmpty
    @NotNull
    private ServiceCode serviceCode;
    /**
     * Optional String with no constraints, put into the map even when null.
     */
    private String serviceInstance;

    @NotEmpty
    @NotNull
    private String objectId;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        map.put("serviceCode", getServiceCode().getIndex());
        map.put("serviceInstance", getServiceInstance());
        map.put("objectId", getObjectId());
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

    public ServiceCode getServiceCode() {
        return this.serviceCode;
    }

    public void setServiceCode(ServiceCode serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceInstance() {
        return this.serviceInstance;
    }

    public void setServiceInstance(String serviceInstance) {
        this.serviceInstance = serviceInstance;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * super.toString() follows objectId with no separator, so an object id of 42 prints as
     * "...objectId=42BasicRestSocialNetworksRequest []]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetSelfLikedRequest [sessionId=");
        builder.append(this.sessionId);
        builder.append(", serviceCode=");
        builder.append(this.serviceCode);
        builder.append(", serviceInstance=");
        builder.append(this.serviceInstance);
        builder.append(", objectId=");
        builder.append(this.objectId);
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();

    }
}
