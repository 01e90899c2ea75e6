/*
 * Extends StatusEvent with an execution unit id, the executed rules as one String, and a partner
 * id. Values come from the three-argument constructor or from setters and are stored without
 * checks. toString lists the three in declaration order.
 */
package com.mellano.hub.common.eventlogger.dto;

/**
 * Records a non-billing request of the network abstraction with its executed rules.
 */
public class NetworkAbstractionNonBillingRequestEvent extends StatusEvent {

	/**
	 * Fixed serialization id; changing it breaks deserialization of instances written under the
	 * old value.
	 */
	private static final long serialVersionUID = -7604412301204394694L;

	private String compositiveExecutionUnitId;

	/**
	 * Kept as a single String; this class neither parses nor checks its content.
	 */
	private String executedRulesData;

	private String partnerId;

	/**
	 * Leaves all three fields null.
	 */
	public NetworkAbstractionNonBillingRequestEvent() {
	}

	public NetworkAbstractionNonBillingRequestEvent(String compositiveExecutionUnitId, String executedRulesData, String partnerId) {
		this.compositiveExecutionUnitId = compositiveExecutionUnitId;
		this.executedRulesData = executedRulesData;
		this.partnerId = partnerId;
	}

	public String getCompositiveExecutionUnitId() {
		return compositiveExecutionUnitId;
	}

	public void setCompositiveExecutionUnitId(final String compositiveExecutionUnitId) {
		this.compositiveExecutionUnitId = compositiveExecutionUnitId;
	}

	public String getExecutedRulesData() {
		return executedRulesData;
	}

	public void setExecutedRulesData(final String executedRulesData) {
		this.executedRulesData = executedRulesData;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(final String partnerId) {
		this.partnerId = partnerId;
	}

	/**
	 * Prints only the three fields declared here, with nulls shown as "null". For example,
	 * partnerId "p1" alone gives "NetworkAbstractionNonBillingRequestEvent
	 * [compositiveExecutionUnitId=null, executedRulesData=null, partnerId=p1]".
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("NetworkAbstractionNonBillingRequestEvent [compositiveExecutionUnitId=");
		builder.append(compositiveExecutionUnitId);
		builder.append(", executedRulesData=");
		builder.append(executedRulesData);
		builder.append(", partnerId=");
		builder.append(partnerId);
		builder.append("]");
		return builder.toString();
	}

}
