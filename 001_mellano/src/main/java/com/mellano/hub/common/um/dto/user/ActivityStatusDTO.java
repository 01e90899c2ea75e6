package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.Date;

/**
 * ActivityStatus presents activity in particular period of time <br>
 */
public class ActivityStatusDTO implements Serializable {
    /**
     * Keep fixed so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = -2292533112344528240L;
    /**
     * Fuse user ID
     */
    private String fuseId;
    /**
     * calculated from date
     */
    private Date fromDate;
    /**
     * calculated to date
     */
    private Date toDate;
    /**
     * activity status
     * active - the user performed any activity during the specified period
     * inactive - no activity was performed during the specified period by the user
     */
    private String activityStatus;

    /**
     *  Aggregated activity status 
     */
    private String aggregatedStatus;

    /**
     * Initialize ActivityStatus
     * @param fuseId Fuse user Id
     * @param fromDate calculated from date
     * @param toDate calculated to date
     * @param activityStatus activity status within period
     * @param aggregatedStatus aggregated activity status
     */
    public ActivityStatusDTO(String fuseId, Date fromDate, Date toDate, String activityStatus, String aggregatedStatus) {
        // No checks: nulls are accepted and the Date objects are kept as passed, so the caller
        // changing them changes this object.
        super();
        this.fuseId = fuseId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        // Plain String, not the ActivityStatus enum, so any text is accepted.
        this.activityStatus = activityStatus;
        this.aggregatedStatus = aggregatedStatus;
    }


    /**
     * Default constructor for serialization
     */
    public ActivityStatusDTO() {}

    /**
     * @return the fuseId
     */
    public String getFuseId() {
        return fuseId;
    }

    /**
     * @param fuseId
     *            the fuseId to set
     */
    public void setFuseId(String fuseId) {
        this.fuseId = fuseId;
    }

    /**
     * @return the fromDate
     */
    public Date getFromDate() {
        // Returns the stored Date itself; callers mutating it change this object.
        return fromDate;
    }

    /**
     * @param fromDate
     *            the fromDate to set
     */
    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * @return the toDate
     */
    public Date getToDate() {
        return toDate;
    }

    /**
     * @param toDate
     *            the toDate to set
     */
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    /**
     * @return the activityStatus
     */
    public String getActivityStatus() {
        return activityStatus;
    }

    /**
     * @param activityStatus
     *            the activityStatus to set
     */
    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    /**
     * @return the aggregatedStatus
     */
    public String getAggregatedStatus() {
        return aggregatedStatus;
    }

    /**
     * @param aggregatedStatus the aggregatedStatus to set
     */
    public void setAggregatedStatus(String aggregatedStatus) {
        this.aggregatedStatus = aggregatedStatus;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Output starts with "ActivityStatus [", not the class name; search logs for that prefix.
        builder.append("ActivityStatus [fuseId=")
                .append(fuseId)
                .append(", fromDate=")
                .append(fromDate)
                .append(", toDate=")
                .append(toDate)
                .append(", activityStatus=")
                .append(activityStatus)
                .append(", aggregatedStatus=")
                .append(aggregatedStatus)
                .append("]");
        return builder.toString();
    }
}
