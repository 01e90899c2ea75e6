/*
 * Request that lists the likes on one object of a social service. toMap always produces four keys:
 * session id, service code index, optional service instance and object id.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class GetLikesRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;

    @NotEmpty
    @NotNull
    private ServiceCode serviceCode;
    /**
     * Optional, with no constraints; toMap puts it even when null, so the key is always present.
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

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getServiceInstance() {
        return this.serviceInstance;
    }

    public void setServiceInstance(String serviceInstance) {
        this.serviceInstance = serviceInstance;
    }

    /**
     * Prints the four fields in the same order toMap puts them.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetLikesRequest [sessionId=");
        builder.append(this.sessionId);
        builder.append(", serviceCode=");
        builder.append(this.serviceCode);
        builder.append(", serviceInstance=");
        builder.append(this.serviceInstance);
        builder.append(", objectId=");
        builder.append(this.objectId);
        builder.append("]");
        return builder.toString();
    }
}
