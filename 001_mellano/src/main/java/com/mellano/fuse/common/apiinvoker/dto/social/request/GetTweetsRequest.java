/*
 * Request for a tweet timeline from a social service, with optional count, id bounds and filter.
 * toMap sends session, service code index and service instance, where a null instance becomes "0",
 * plus the filter type. count, maxId, sinceId and filter are added only when they carry a real
 * value.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.FeedFilterType;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

import org.apache.commons.lang3.StringUtils;

public class GetTweetsRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;

    @NotEmpty
    @NotNull
    private ServiceCode serviceCode;
    private String serviceInstance;
    private Integer count;
    /**
     * maxId and sinceId are Integers, so ids are limited to the 32-bit int range; toMap treats 0
     * and null alike as unset.
     */
    private Integer maxId;
    private Integer sinceId;
    private FeedFilterType filterType;
    private String filter;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        map.put("serviceCode", getServiceCode().getIndex());
        // Only null is replaced: null becomes "0", while an empty string "" is sent unchanged.
        String serviceInstanceForMap = getServiceInstance() == null ? "0" : getServiceInstance();
        map.put("serviceInstance", serviceInstanceForMap);
        // Example: count 0 or null is omitted, and 50 gives count=50.
        if (getCount() != null && getCount() != 0) {
            map.put("count", getCount());
        }
        // maxId and sinceId follow the same rule, so maxId 0 leaves no key, while sinceId 100 puts
        // sinceId=100.
        if (getMaxId() != null && getMaxId() != 0) {
            map.put("maxId", getMaxId());
        }
        if (getSinceId() != null && getSinceId() != 0) {
            map.put("sinceId", getSinceId());
        }
        // StringUtils.isNotBlank skips null, "" and whitespace-only text such as "  "; "abc" is
        // sent.
        if (StringUtils.isNotBlank(getFilter())) {
            map.put("filter", getFilter());
        }
        // filterType is put unconditionally, as the enum object, even when null.
        map.put("filterType", getFilterType());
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

    public Integer getCount() {
        return this.count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getMaxId() {
        return this.maxId;
    }

    public void setMaxId(Integer maxId) {
        this.maxId = maxId;
    }

    public Integer getSinceId() {
        return this.sinceId;
    }

    public void setSinceId(Integer sinceId) {
        this.sinceId = sinceId;
    }

    public FeedFilterType getFilterType() {
        return this.filterType;
    }

    public void setFilterType(FeedFilterType filterType) {
        this.filterType = filterType;
    }

    public String getFilter() {
        return this.filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Prints raw field values, so a null service instance appears as null here even though toMap
     * sends "0".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetTweetsRequest [sessionId=");
        builder.append(this.sessionId);
        builder.append(", serviceCode=");
        builder.append(this.serviceCode);
        builder.append(", serviceInstance=");
        builder.append(this.serviceInstance);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", maxId=");
        builder.append(this.maxId);
        builder.append(", sinceId=");
        builder.append(this.sinceId);
        builder.append(", filterType=");
        builder.append(this.filterType);
        builder.append(", filter=");
        builder.append(this.filter);
        builder.append("]");
        return builder.toString();
    }
}
