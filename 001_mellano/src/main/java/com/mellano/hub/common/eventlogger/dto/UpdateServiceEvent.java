/*
 * Status event carrying a service id, a service collection id and an info string. These are filled
 * through the three-argument constructor or setters and printed by toString.
 */
package com.mellano.hub.common.eventlogger.dto;

public class UpdateServiceEvent extends StatusEvent {
	private static final long serialVersionUID = -8604367538604285271L;
	private String serviceID;
	private String serviceCollectionID;
	private String serviceInfo;
	
	public UpdateServiceEvent() {
		super();
	}
	
	/**
	 * Argument order is service id, service collection id, info. All are strings, so a swap is not
	 * caught at compile time.
	 */
	public UpdateServiceEvent(String serviceID, String serviceCollectionID,
			String serviceInfo) {
		super();
		this.serviceID = serviceID;
		this.serviceCollectionID = serviceCollectionID;
		this.serviceInfo = serviceInfo;
	}

	public String getServiceCollectionID() {
		return serviceCollectionID;
	}

	public void setServiceCollectionID(String serviceCollectionID) {
		this.serviceCollectionID = serviceCollectionID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceInfo(String serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	public String getServiceInfo() {
		return serviceInfo;
	}

	@Override
	public String toString() {
		// Fields print in constructor order, service id first, with "null" for any unset value and
		// no StatusEvent state.
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateServiceEvent [serviceID=");
		builder.append(serviceID);
		builder.append(", serviceCollectionID=");
		builder.append(serviceCollectionID);
		builder.append(", serviceInfo=");
		builder.append(serviceInfo);
		builder.append("]");
		return builder.toString();
	}
}
