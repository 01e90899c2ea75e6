/*
 * Holds the criteria for one paged list of subscription events: tenant and environment, a record
 * offset and count, start and end values, merchant, consumer and subscription identifiers, a
 * component name and an ordering, with the fixed key "getSubscriptionEventsListKey". There is no
 * no-argument constructor, so every instance starts from the twelve-argument one and can then be
 * adjusted through setters.
 */
package com.mellano.hub.common.eventlogger.request;

import com.mellano.hub.common.eventlogger.dto.EventsOrder;

import java.io.Serializable;

public class SubscriptionEventsListELRequest implements ELDataRequest,	Serializable {

	private static final long serialVersionUID = 1L;
	
	private String tenantId;
	private String environment;
	/**
	 * Unlike the String identifiers, fromRecord, numberOfRecords, startDate and endDate are
	 * primitives and cannot be null; whatever number the constructor receives, including 0, is
	 * kept.
	 */
	private int fromRecord;
	private int numberOfRecords;
	private long startDate;
	private long endDate;
	/**
	 * The identifier fields, componentName and orderDirection accept null, since nothing in this
	 * class rejects it.
	 */
	private String externalMerchantId;
	private String externalConsumerId;
	private String internalConsumerId;
	private String merchantSubscriptionId;
	private String componentName;
	
	private EventsOrder orderDirection;
	
	/**
	 * The parameters follow the field order exactly, and all twelve values are stored without
	 * checks, so a negative fromRecord or a startDate after endDate is kept as given.
	 */
	public SubscriptionEventsListELRequest(String tenantId, String environment, int fromRecord, int numberOfRecords,
			long startDate, long endDate, String externalMerchantId, String externalConsumerId,
			String internalConsumerId, String merchantSubscriptionId, String componentName, EventsOrder orderDirection) {
		super();
		this.tenantId = tenantId;
		this.environment = environment;
		this.fromRecord = fromRecord;
		this.numberOfRecords = numberOfRecords;
		this.startDate = startDate;
		this.endDate = endDate;
		this.externalMerchantId = externalMerchantId;
		this.externalConsumerId = externalConsumerId;
		this.internalConsumerId = internalConsumerId;
		this.merchantSubscriptionId = merchantSubscriptionId;
		this.componentName = componentName;
		this.orderDirection = orderDirection;
	}
	
	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	/**
	 * Returns the same constant for every instance, whatever the field values are.
	 */
	@Override
	public String getKey() {
		return "getSubscriptionEventsListKey";
	}

	public int getFromRecord() {
		return fromRecord;
	}

	public void setFromRecord(int fromRecord) {
		this.fromRecord = fromRecord;
	}

	public int getNumberOfRecords() {
		return numberOfRecords;
	}

	public void setNumberOfRecords(int numberOfRecords) {
		this.numberOfRecords = numberOfRecords;
	}

	public long getStartDate() {
		return startDate;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public long getEndDate() {
		return endDate;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public String getExternalMerchantId() {
		return externalMerchantId;
	}

	public void setExternalMerchantId(String externalMerchantId) {
		this.externalMerchantId = externalMerchantId;
	}

	public String getExternalConsumerId() {
		return externalConsumerId;
	}

	public void setExternalConsumerId(String externalConsumerId) {
		this.externalConsumerId = externalConsumerId;
	}

	public String getInternalConsumerId() {
		return internalConsumerId;
	}

	public void setInternalConsumerId(String internalConsumerId) {
		this.internalConsumerId = internalConsumerId;
	}

	public String getMerchantSubscriptionId() {
		return merchantSubscriptionId;
	}

	public void setMerchantSubscriptionId(String merchantSubscriptionId) {
		this.merchantSubscriptionId = merchantSubscriptionId;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public EventsOrder getOrderDirection() {
		return orderDirection;
	}

	public void setOrderDirection(EventsOrder orderDirection) {
		this.orderDirection = orderDirection;
	}
}
