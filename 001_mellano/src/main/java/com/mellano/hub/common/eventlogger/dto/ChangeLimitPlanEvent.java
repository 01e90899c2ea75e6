/*
 * Logs an update from oldLimitsPlanId to newLimitsPlanId for a merchantId, together with
 * updatingApplication and updatedBy, on top of StatusEvent.
 */
package com.mellano.hub.common.eventlogger.dto;

public class ChangeLimitPlanEvent extends StatusEvent{
	private static final long serialVersionUID = 6430632000031162412L;
	
	private String updatingApplication;
	private String updatedBy;
	private String oldLimitsPlanId;
	private String newLimitsPlanId;
	private String merchantId;

	public String getUpdatingApplication() {
		return updatingApplication;
	}

	public void setUpdatingApplication(String updatingApplication) {
		this.updatingApplication = updatingApplication;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getOldLimitsPlanId() {
		return oldLimitsPlanId;
	}

	public void setOldLimitsPlanId(String oldLimitsPlanId) {
		this.oldLimitsPlanId = oldLimitsPlanId;
	}

	public String getNewLimitsPlanId() {
		return newLimitsPlanId;
	}

	public void setNewLimitsPlanId(String newLimitsPlanId) {
		this.newLimitsPlanId = newLimitsPlanId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * Built by string concatenation, so null fields appear as null; inherited StatusEvent state is
	 * left out.
	 */
	@Override
	public String toString() {
		return "ChangeLimitPlanEvent [updatingApplication=" + updatingApplication + ", updatedBy=" + updatedBy
				+ ", oldLimitsPlanId=" + oldLimitsPlanId + ", newLimitsPlanId=" + newLimitsPlanId + ", merchantId="
				+ merchantId + "]";
	}

	/**
	 * All five parameters are Strings in field order, so the compiler cannot catch swapped old and
	 * new plan IDs; pass oldLimitsPlanId before newLimitsPlanId.
	 */
	public ChangeLimitPlanEvent(String updatingApplication, String updatedBy, String oldLimitsPlanId,
			String newLimitsPlanId, String merchantId) {
		super();
		this.updatingApplication = updatingApplication;
		this.updatedBy = updatedBy;
		this.oldLimitsPlanId = oldLimitsPlanId;
		this.newLimitsPlanId = newLimitsPlanId;
		this.merchantId = merchantId;
	}

	/**
	 * The no-argument form leaves every field null for setters to fill.
	 */
	public ChangeLimitPlanEvent() {
		super();
	}
}
