/*
 * Request that reads a feed from a social service, with optional filtering and paging. toMap
 * always sends session, service code index, service instance, filter type and filter. count and
 * pageNumber are added only when set to a non-zero value, so zero means "use the server default".
 */
package com.mellano.fuse.common.apiinvoker.dto.social.request;

import com.mellano.fuse.common.apiinvoker.type.FeedFilterType;
import com.mellano.fuse.common.apiinvoker.type.ServiceCode;
import com.google.common.collect.Maps;

import java.util.Map;

import net.sf.oval.constraint.NotEmpty;
import net.sf.oval.constraint.NotNull;

public class GetFeedsRequest extends BasicRestSocialNetworksRequest {

    @NotEmpty
    @NotNull
    private String sessionId;

    @NotEmpty
    @NotNull
    private ServiceCode serviceCode;
    /**
     * Optional String, put into the map even when null.
     */
    private String serviceInstance;
    /**
     * count and pageNumber are optional paging values, where null and 0 both mean unset.
     */
    private Integer count;
    private Integer pageNumber;
    private FeedFilterType filterType;
    private String filter;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("sessionId", getSessionId());
        map.put("serviceCode", getServiceCode().getIndex());
        map.put("serviceInstance", getServiceInstance());
        map.put("filterType", getFilterType());
        map.put("filter", getFilter());
        // Example: count null or 0 leaves no "count" key, while 20 puts count=20. Negative values
        // pass through unchanged.
        if (getCount() != null && getCount() != 0) {
            map.put("count", getCount());
        }
        // Same rule as count: pageNumber 0 or null is omitted, and 3 is sent as pageNumber=3.
        if (getPageNumber() != null && getPageNumber() != 0) {
            map.put("pageNumber", getPageNumber());
        }
        // Puts filter again with the same value already stored above, so the map is unchanged.
        map.put("filter", getFilter());

        return map;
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

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetFeedsRequest [sessionId=");
        builder.append(sessionId);
        builder.append(", serviceCode=");
        builder.append(serviceCode);
        builder.append(", serviceInstance=");
        builder.append(serviceInstance);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", pageNumber=");
        builder.append(this.pageNumber);
        builder.append(", filterType=");
        builder.append(filterType);
        builder.append(", filter=");
        builder.append(filter);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Plain accessors for the paging fields; the zero-means-unset rule lives only in toMap.
     */
    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return this.count;
    }
}
