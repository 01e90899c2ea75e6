/*
 * Holds a list of SubscriptionEventEL results with the starting record, requested count and
 * overall match count, alongside the ELDataResponse status.
 */
package com.mellano.hub.common.eventlogger.response;

import com.mellano.hub.common.eventlogger.dto.SubscriptionEventEL;

import java.util.List;

/**
 * An object which holds a list of events and the total number of existing events that responds to the query. 
 */
public class SubscriptionEventsListELResponse extends ELDataResponse {

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Package-private, so same-package code can assign it directly without setEventsList; it stays
	 * null until set.
	 */
	List<SubscriptionEventEL> eventsList;
	private  long fromRecord;
	private int numberOfRequestedRecords;
	
	
	/**
	 * Stored independently of eventsList; for example it can be 500 while the list holds 20
	 * entries, and all three numeric fields default to 0.
	 */
	private long totalNumberOfRecords;
	
	public long getTotalNumberOfRecords() {
		return totalNumberOfRecords;
	}
	public void setTotalNumberOfRecords(long totalNumberOfRecords) {
		this.totalNumberOfRecords = totalNumberOfRecords;
	}


	public List<SubscriptionEventEL> getEventsList() {
		return eventsList;
	}


	public void setEventsList(List<SubscriptionEventEL> eventsList) {
		this.eventsList = eventsList;
	}


	public long getFromRecord() {
		return fromRecord;
	}


	public void setFromRecord(long fromRecord) {
		this.fromRecord = fromRecord;
	}


	public int getNumberOfRequestedRecords() {
		return numberOfRequestedRecords;
	}


	public void setNumberOfRequestedRecords(int numberOfRequestedRecords) {
		this.numberOfRequestedRecords = numberOfRequestedRecords;
	}
	
	
	
}
