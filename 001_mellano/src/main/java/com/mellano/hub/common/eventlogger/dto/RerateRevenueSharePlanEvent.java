/*
 * Records a move from an old revenue share plan to a new one over a span of billing cycles, with
 * the affected merchants, the user and the application. The span is given by its first and last
 * cycle ids. All seven values are Strings set through the constructor or setters, with no check on
 * order or that the plans differ. toString is not overridden here, so printing uses the inherited
 * one.
 */
package com.mellano.hub.common.eventlogger.dto;

public class RerateRevenueSharePlanEvent extends StatusEvent {

	/**
	 * Fixed serialization id; changing it breaks deserialization of instances written under the
	 * old value.
	 */
	private static final long serialVersionUID = -7731799983134351065L;
	/**
	 * One String despite the plural name; this class neither splits nor checks it.
	 */
	private String merchantIds;
	private String firstBillingCycleId;
	private String lastBillingCycleId;
	private String oldRevenueSharePlanId;
	private String newRevenueSharePlanId;
	private String userId;
	private String applicationId;

	/**
	 * Leaves all seven fields null.
	 */
	public RerateRevenueSharePlanEvent() {
	}

	/**
	 * Assignment order below differs from parameter order, which has no effect. Callers must pass
	 * merchants, first cycle, last cycle, old plan, new plan, user, then application.
	 */
	public RerateRevenueSharePlanEvent(String merchantIds, String firstBillingCycleId, String lastBillingCycleId, String oldRevenueSharePlanId,
			String newRevenueSharePlanId, String userId, String applicationId) {
		this.applicationId = applicationId;
		this.merchantIds = merchantIds;
		this.userId = userId;
		this.firstBillingCycleId = firstBillingCycleId;
		this.lastBillingCycleId = lastBillingCycleId;
		this.oldRevenueSharePlanId = oldRevenueSharePlanId;
		this.newRevenueSharePlanId = newRevenueSharePlanId;
	}

	public String getMerchantIds() {
		return merchantIds;
	}

	public void setMerchantIds(String merchantIds) {
		this.merchantIds = merchantIds;
	}

	public String getFirstBillingCycleId() {
		return firstBillingCycleId;
	}

	public void setFirstBillingCycleId(String firstBillingCycleId) {
		this.firstBillingCycleId = firstBillingCycleId;
	}

	public String getLastBillingCycleId() {
		return lastBillingCycleId;
	}

	public void setLastBillingCycleId(String lastBillingCycleId) {
		this.lastBillingCycleId = lastBillingCycleId;
	}

	public String getOldRevenueSharePlanId() {
		return oldRevenueSharePlanId;
	}

	public void setOldRevenueSharePlanId(String oldRevenueSharePlanId) {
		this.oldRevenueSharePlanId = oldRevenueSharePlanId;
	}

	public String getNewRevenueSharePlanId() {
		return newRevenueSharePlanId;
	}

	public void setNewRevenueSharePlanId(String newRevenueSharePlanId) {
		this.newRevenueSharePlanId = newRevenueSharePlanId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

}
