/*
 * Event payload for a payment non-billing request. It holds the access key, the execution unit id
 * and the executed rules text, plus merchant, customer and sof ids. All six are Strings stored
 * without checks, from the six-argument constructor or from setters, and toString prints them in
 * declaration order.
 */
package com.mellano.hub.common.eventlogger.dto;

public class PaymentNonBillingRequestEvent extends StatusEvent {

	/**
	 * Fixed serialization id; changing it breaks deserialization of instances written under the
	 * old value.
	 */
	private static final long serialVersionUID = -8119008280462649284L;

	private String accessKey;
	private String compositiveExecutionUnitId;
	/**
	 * Opaque String; this class does not parse it.
	 */
	private String executedRulesData;
	private String merchantId;
	private String customerId;
	/**
	 * Stored as given; no format is enforced here.
	 */
	private String sofId;

	/**
	 * Leaves all six fields null.
	 */
	public PaymentNonBillingRequestEvent() {

	}

	/**
	 * All six parameters are Strings, so only argument order keeps, for instance, merchantId and
	 * customerId apart.
	 */
	public PaymentNonBillingRequestEvent(String accessKey, String compositiveExecutionUnitId, String executedRulesData, String merchantId, String customerId,
			String sofId) {
		this.accessKey = accessKey;
		this.compositiveExecutionUnitId = compositiveExecutionUnitId;
		this.executedRulesData = executedRulesData;
		this.merchantId = merchantId;
		this.customerId = customerId;
		this.sofId = sofId;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public void setAccessKey(final String accessKey) {
		this.accessKey = accessKey;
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

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(final String merchantId) {
		this.merchantId = merchantId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(final String customerId) {
		this.customerId = customerId;
	}

	public String getSofId() {
		return sofId;
	}

	public void setSofId(final String sofId) {
		this.sofId = sofId;
	}

	/**
	 * Appends each field as is, accessKey included, with null printed as "null". For example, only
	 * merchantId "m1" set gives "... [accessKey=null, ..., merchantId=m1, customerId=null,
	 * sofId=null]".
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("PaymentNonBillingRequestEvent [accessKey=");
		builder.append(accessKey);
		builder.append(", compositiveExecutionUnitId=");
		builder.append(compositiveExecutionUnitId);
		builder.append(", executedRulesData=");
		builder.append(executedRulesData);
		builder.append(", merchantId=");
		builder.append(merchantId);
		builder.append(", customerId=");
		builder.append(customerId);
		builder.append(", sofId=");
		builder.append(sofId);
		builder.append("]");
		return builder.toString();
	}

}
