/*
 * Serializable record of one step in a retailer application's history. It links its own history id
 * to an application id and records a lifecycle state, a free-text remark and the date that state
 * applies from. The class has plain getters and setters with no checks, and toString prints all
 * five fields for logs.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;
import java.util.Date;

public class RetailerApplicationHistory implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
	 * compatible. Changing it makes previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = -1471592134945057681L;

	private String retailerApplicationHistoryId;

	private String retailerApplicationId;

	private LifeCycleState lifeCycleState;

	private String statusRemark;

	/**
	 * This is a mutable java.util.Date held by reference. The getter and setter pass the same
	 * object, so a caller who changes the returned Date also changes this record.
	 */
	private Date stateDate;

	/**
	 * Every field stays null until a setter runs.
	 */
	public RetailerApplicationHistory() {
	}

	public String getRetailerApplicationId() {
		return retailerApplicationId;
	}

	public String getRetailerApplicationHistoryId() {
		return retailerApplicationHistoryId;
	}

	public void setRetailerApplicationHistoryId(String retailerApplicationHistoryId) {
		this.retailerApplicationHistoryId = retailerApplicationHistoryId;
	}

	public void setRetailerApplicationId(String retailerApplicationId) {
		this.retailerApplicationId = retailerApplicationId;
	}

	public LifeCycleState getLifeCycleState() {
		return lifeCycleState;
	}

	public void setLifeCycleState(LifeCycleState lifeCycleState) {
		this.lifeCycleState = lifeCycleState;
	}

	public Date getStateDate() {
		return stateDate;
	}

	public void setStateDate(Date stateDate) {
		this.stateDate = stateDate;
	}

	public String getStatusRemark() {
		return statusRemark;
	}

	public void setStatusRemark(String statusRemark) {
		this.statusRemark = statusRemark;
	}

	@Override
	public String toString() {
		// StringBuilder.append prints unset fields as the text "null".
		StringBuilder builder = new StringBuilder();
		builder.append("RetailerApplicationHistory [retailerApplicationHistoryId=");
		builder.append(retailerApplicationHistoryId);
		builder.append(", retailerApplicationId=");
		builder.append(retailerApplicationId);
		builder.append(", lifeCycleState=");
		builder.append(lifeCycleState);
		builder.append(", stateDate=");
		builder.append(stateDate);
		builder.append(", statusRemark=");
		builder.append(statusRemark);
		builder.append("]");
		return builder.toString();
	}

}
