/*
 * Status event describing an advertiser-management call. It holds the user and advertiser
 * involved, the advertiser's status, who made the call and under which agreement type, the service
 * name and whether the call was internal. All values are plain strings plus one boolean, set
 * either through the seven-argument constructor or through setters after the no-argument
 * constructor.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Status event for advertiser management. toString is inherited.
 */
public class SpAdvertiserManagementEvent extends StatusEvent {
	private String userId;
	private String advertiserName;
	private String advertiserStatus;
	private String calledBy;
	private String callerAgreementType;
	private String serviceName;
	/**
	 * The bean property is named "internal": the getter is isInternal() and the setter is
	 * setInternal(boolean), while the field keeps the is-prefix.
	 */
	private boolean isInternal;
	

	private static final long serialVersionUID = 8790983954924380785L;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAdvertiserName() {
		return advertiserName;
	}

	public void setAdvertiserName(String advertiserName) {
		this.advertiserName = advertiserName;
	}

	public String getAdvertiserStatus() {
		return advertiserStatus;
	}

	public void setAdvertiserStatus(String advertiserStatus) {
		this.advertiserStatus = advertiserStatus;
	}

	public String getCalledBy() {
		return calledBy;
	}

	public void setCalledBy(String calledBy) {
		this.calledBy = calledBy;
	}

	public String getCallerAgreementType() {
		return callerAgreementType;
	}

	public void setCallerAgreementType(String callerAgreementType) {
		this.callerAgreementType = callerAgreementType;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public boolean isInternal() {
		return isInternal;
	}

	public void setInternal(boolean isInternal) {
		this.isInternal = isInternal;
	}

	/**
	 * Leaves every string null and isInternal false.
	 */
	public SpAdvertiserManagementEvent() {
	}

	public SpAdvertiserManagementEvent(String userId, String advertiserName,
			String advertiserStatus, String calledBy, String callerAgreementType, 
			String serviceName, boolean isInternal) {
		
		// Base state comes only from the StatusEvent no-argument constructor; none of the
		// arguments reach it.
		super();
		this.userId = userId;
		this.advertiserName = advertiserName;
		this.advertiserStatus = advertiserStatus;
		this.calledBy = calledBy;
		this.callerAgreementType = callerAgreementType;
		this.serviceName = serviceName;
		this.isInternal = isInternal;
	}
}
