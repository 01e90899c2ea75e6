/*
 * Logs a change of a retailer application's lifecycle state on top of StatusEvent. It holds the
 * retailer ID, the retailer application ID and the previous and current LifeCycleState values. It
 * can be built empty and filled with setters, or built by the four-argument constructor, whose
 * order is retailerId, retailerApplicationID, previousLifeCycle, currentLifeCycle.
 */
package com.mellano.hub.common.eventlogger.dto;

import com.mellano.hub.common.appcatalog.dto.LifeCycleState;

public class ChangeApplicationStateEvent extends StatusEvent{

	private static final long serialVersionUID = 8666323885612804342L;
	private String retailerId;
	private String retailerApplicationID;
	/**
	 * previousLifeCycle and currentLifeCycle are set independently; nothing here requires them to
	 * differ or to be non-null.
	 */
	private LifeCycleState previousLifeCycle;
	private LifeCycleState currentLifeCycle;

	public ChangeApplicationStateEvent() {
		super();
	}

	public ChangeApplicationStateEvent(String retailerId,
			String retailerApplicationID, LifeCycleState previousLifeCycle,
			LifeCycleState currentLifeCycle) {
		super();
		this.retailerId = retailerId;
		this.retailerApplicationID = retailerApplicationID;
		this.previousLifeCycle = previousLifeCycle;
		this.currentLifeCycle = currentLifeCycle;
	}

	/**
	 * Prints each LifeCycleState through its own toString, and includes only this class's four
	 * fields.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChangeApplicationStateEvent [retailerId=");
		builder.append(retailerId);
		builder.append(", retailerApplicationID=");
		builder.append(retailerApplicationID);
		builder.append(", previousLifeCycle=");
		builder.append(previousLifeCycle);
		builder.append(", currentLifeCycle=");
		builder.append(currentLifeCycle);
		builder.append("]");
		return builder.toString();
	}

	public String getRetailerId() {
		return retailerId;
	}

	public void setRetailerId(String retailerId) {
		this.retailerId = retailerId;
	}

	public String getRetailerApplicationID() {
		return retailerApplicationID;
	}

	public void setRetailerApplicationID(String retailerApplicationID) {
		this.retailerApplicationID = retailerApplicationID;
	}

	public LifeCycleState getPreviousLifeCycle() {
		return previousLifeCycle;
	}

	public void setPreviousLifeCycle(LifeCycleState previousLifeCycle) {
		this.previousLifeCycle = previousLifeCycle;
	}

	public LifeCycleState getCurrentLifeCycle() {
		return currentLifeCycle;
	}

	public void setCurrentLifeCycle(LifeCycleState currentLifeCycle) {
		this.currentLifeCycle = currentLifeCycle;
	}
}
