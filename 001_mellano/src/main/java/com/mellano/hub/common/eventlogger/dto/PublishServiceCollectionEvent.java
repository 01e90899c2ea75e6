/*
 * Carries a single service collection id, set through the constructor or the setter; it is the
 * only value toString shows.
 */
package com.mellano.hub.common.eventlogger.dto;

public class PublishServiceCollectionEvent extends StatusEvent {

	private static final long serialVersionUID=-830765358150587725L;
	
	private String serviceCollectionID;	
	
	/**
	 * Leaves the id null.
	 */
	public PublishServiceCollectionEvent(){}
	
	public PublishServiceCollectionEvent(String serviceCollectionID){
		this.serviceCollectionID=serviceCollectionID;
	}

	public String getServiceCollectionID() {
		return serviceCollectionID;
	}

	public void setServiceCollectionID(String serviceCollectionID) {
		this.serviceCollectionID = serviceCollectionID;
	}

	/**
	 * A null id prints as "PublishServiceCollectionEvent [serviceCollectionID=null]".
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("PublishServiceCollectionEvent [serviceCollectionID=");
		builder.append(serviceCollectionID);
		builder.append("]");
		return builder.toString();
	}

	
}
