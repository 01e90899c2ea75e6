/*
 * A status event for a revenue share plan change. The plan id, name, details, user, application
 * and correlation id are set only by the six-argument constructor and stay null otherwise.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Records a change of a revenue share plan; the log event type tells which change.
 */
public class RevenueShareManagementEvent extends StatusEvent {

	private static final long serialVersionUID = -1180923347735426585L;

	private String planId;
	private String planName;
	private String planDetails;
	private String userId;
	private String applicationId;
	/**
	 * Stored as given; this class does nothing to relate events through it.
	 */
	private String revenueShareEventCorrelationId;

	public RevenueShareManagementEvent() {
	}

	public RevenueShareManagementEvent(String planId, String planName, String planDetails, String userId, String applicationId,
			String revenueShareEventCorrelationId) {
		this.planId = planId;
		this.planName = planName;
		this.planDetails = planDetails;
		this.userId = userId;
		this.applicationId = applicationId;
		this.revenueShareEventCorrelationId = revenueShareEventCorrelationId;
	}
}
