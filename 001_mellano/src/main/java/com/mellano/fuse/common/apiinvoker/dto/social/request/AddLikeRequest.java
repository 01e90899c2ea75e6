/*
 * Request for a social-network call that adds or changes a like on an object, carrying session,
 * service, optional service instance, object id and like action. toMap flattens these into named
 * parameters.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.LikeAction;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class AddLikeRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;

    @NotEmpty
    @NotNull
    private ServiceCode serviceCode;

    /**
     * Optional, since it has no constraints; toMap puts it even when it is null.
     */
    private String serviceInstance;

    @NotEmpty
    @NotNull
    private String objectId;

    @NotEmpty
    @NotNull
    private LikeAction likeAction;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        map.put("serviceCode", getServiceCode().getIndex());
        map.put("serviceInstance", getServiceInstance());
        map.put("objectId", getObjectId());
        map.put("likeAction", getLikeAction());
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

    public void setLikeAction(LikeAction likeAction) {
        this.likeAction = likeAction;
    }

    public LikeAction getLikeAction() {
        return this.likeAction;
    }

    /**
     * likeAction is not printed. super.toString() is appended straight after objectId with no
     * separator, so an object id of 42 prints as "...objectId=42BasicRestSocialNetworksRequest
     * []]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AddLikeRequest [sessionId=");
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
