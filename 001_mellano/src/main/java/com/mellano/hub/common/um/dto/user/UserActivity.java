/*
 * Records one activity event for a user as a serializable bean: the user's fuseID, an activity
 * type, a numeric stamp and a date.
 */
package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;
import java.util.Date;

public class UserActivity implements Serializable {

    private static final long serialVersionUID = 8470982037397716555L;
	

    /**
     * Leaves every field null, so values must then be filled in through the setters.
     */
    public UserActivity() {
		
	}

	/**
	 * Constructor
	 * @param fuseID_
	 * @param activityType_
	 * @param activityTypeStamp_
	 * @param activityDate_
	 */
	public UserActivity(String fuseID_, ActivityType activityType_, Long activityTypeStamp_, Date activityDate_) {
        // Values are stored as given; the stamp is a boxed Long, so it may be null, unlike a
        // primitive.
        this.fuseID= fuseID_;
        this.activityType=activityType_;
        this.activityTypeStamp=activityTypeStamp_;
        this.activityDate = activityDate_;
    }
    
	/**
	 * These fields have package access, so classes in this package can read and write them without
	 * the accessors.
	 */
	String fuseID;
	ActivityType activityType;
	Long activityTypeStamp;
	Date activityDate;
	public String getFuseID() {
		return fuseID;
	}
	public void setFuseID(String fuseID) {
		this.fuseID = fuseID;
	}
	public ActivityType getActivityType() {
		return activityType;
	}
	public void setActivityType(ActivityType activityType) {
		this.activityType = activityType;
	}
	public Long getActivityTypeStamp() {
		return activityTypeStamp;
	}
	public void setActivityTypeStamp(Long activityTypeStamp) {
		this.activityTypeStamp = activityTypeStamp;
	}
	public Date getActivityDate() {
		return activityDate;
	}
	public void setActivityDate(Date activityDate) {
		this.activityDate = activityDate;
	}
}
