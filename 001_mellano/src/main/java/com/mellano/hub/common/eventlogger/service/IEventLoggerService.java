package com.mellano.hub.common.eventlogger.service;

import com.mellano.hub.common.eventlogger.Criteria;
import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.EventsOrder;
import com.mellano.hub.common.eventlogger.exceptions.ELDataRetrievalException;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Contract for writing and reading logged events. Writes come in two forms: logEvent for a single
 * event and logEvents for a list. Only logEvents reports success, as a boolean, and neither
 * declares a checked exception. Every read, count, update and map-reduce call declares
 * ELDataRetrievalException, so callers must handle retrieval failures. Paging comes in two
 * parameter styles: startIndex (the index of a page of maxResults events) with maxResults, and
 * fromNumber (the position of the first record) with numberOfRecords. The ordered
 * variants take sortField and order before the paging pair. update is overloaded. One form applies
 * changesMap, which maps a field name to its new value, to every event matching the criteria. The
 * other updates the given events. Both return how many events were affected. invokeCountRequest
 * returns a long, while the paging arguments elsewhere are int. mapReduce returns a raw Map, so
 * callers cast its entries themselves.
 */
public interface IEventLoggerService {
	
	
	/**
	 * States whether logging in debug mode.
	 */
	public boolean isDebugEnabled();
	
	
	/**
	 * Log an event to the logger service
	 * @param event
	 */
	public void logEvent(ELEvent event);
	
	
	/**
	 * Logs events directly to the event logger repository.
	 * @param events list of events that will be added to the repository
	 * @return true, if the events was successfully added to the repository. 
	 */
	public boolean logEvents(List<ELEvent> events);
	
	
	/**
	 * This method queries the repository for a specific event type using a key value and between specified time stamps.
	 * @param eventType Type of event to query
	 * @param key key value to query. The key value is under a specific field of the event. This field are different for each event type.
	 * @param startTimeStamp the lower bound of the time stamp range to query
	 * @param endTimeStamp the higher bound of the time stamp range to query
	 * @return a collection of {@link ELEvent}
	 */
	public List<ELEvent> query(String eventType, String key, Date startTimeStamp, Date endTimeStamp, int startIndex, int maxResults)throws ELDataRetrievalException;

	/**
	 * This method extract a count of logged events that matches the criteria that was sent. 
	 * @param criteria list of criteria that will build up the where clause to get various kind of events
	 * @return number of logged events that contains these criterias
	 */
	public long invokeCountRequest(List<Criteria<?>> criteria) throws ELDataRetrievalException ;
	
	
	/**
	 * This method extract a subset of logged events that matches the criteria that was sent. 
	 * @param criteria list of criteria that will build up the where clause to get various kind of events
	 * @return a subset of logged events that contains these criterias
	 */
	public List<ELEvent> invokeDataRequest(List<Criteria<?>> criteria, int startIndex, int maxResults) throws ELDataRetrievalException ;
	
	
	/**
	 * This method extract a subset of logged events that matches the criteria that was sent. 
	 * @param criteria list of criteria that will build up the where clause to get various kind of events
	 * @param fromNumber form number will determine the position of the first record in the list that we are requesting.
	 * @param numberOfRecords will indicate how many records we need to return in the response after applying the criteria.
	 * @return a subset of logged events that contains these criterias
	 */
	public List<ELEvent> invokeDataRequestFromNumber(List<Criteria<?>> criteria, int fromNumber, int numberOfRecords) throws ELDataRetrievalException ;
	
	
	
	/**
	 * This method extract a subset of logged events that matches the criteria that was sent. The returned subset of logged events, that matched the criteria were also sorted by the specified sortField. 
	 * @param criteria list of criteria that will build up the where clause to get various kind of events
	 * @param fromNumber form number will determine the position of the first record in the list that we are requesting.
	 * @param numberOfRecords will indicate how many records we need to return in the response after applying the criteria.
	 * @param sortField the field by which we sort the output list
	 * @param order the order by which the output list will be sorted
	 * @return a subset of logged events that contains these criterias and that were previously sorted by the request order and a sort field. 
	 */
	public List<ELEvent> invokeDataRequestWithOrderFromNumber(List<Criteria<?>> criteria, String sortField, EventsOrder order, int fromNumber, int numberOfRecords) throws ELDataRetrievalException ;
	
	
	
	/**
	 * This method extract a subset of logged events that matches the criteria that was sent, and a subset of these events will be returned as result. The returned subset of logged events, that matched the criteria will be also sorted by the specified sortField. 
	 * @param criteria list of criteria that will build up the where clause to get various kind of events
	 * @param sortField the field by which we sort the output list
	 * @param order the order by which the output list will be sorted
	 * @return a subset of logged events that contains these criterias and that were previously sorted by the request order and a sort field. 
	 */
	public List<ELEvent> invokeDataRequestWithOrder(List<Criteria<?>> criteria, String sortField, EventsOrder order, int startIndex, int maxResults) throws ELDataRetrievalException ;
	
	
	/**
	 * Update events from a specific type by query. 
	 * @param criteria list of criteria to query the events subject to the update.
	 * @param changesMap map of new values to set.  each entry represents which field will be changed and to what.
	 * @return the number of events that were afected by the update query
	 */
	public int update(List<Criteria<?>> criteria, Map<String, ?extends Object> changesMap) throws ELDataRetrievalException;
	
	
	/**
	 * Updates the given list of events.
	 * 
	 * @param updateCollectionEvents
	 *            list of events to update
	 * @return number of updated events
	 */
	public int update(List<ELEvent> updateCollectionEvents)throws ELDataRetrievalException;
	
	
	/**
	 * Executes map reduce functions against a collection of events and returns the result inline,
	 * keyed by each result's _id. 
	 * @param collection the collection to map
	 * @param mapFunction
	 * @param reduceFunction
	 * @param finalizeFunction the JavaScript finalize function, or null
	 * @param query the condition on the documents to map; null or empty maps every document
	 */
	public Map mapReduce(String collection, String mapFunction, String reduceFunction, String finalizeFunction, Map<String,Object> query) throws ELDataRetrievalException;
	
	
	
	
}
