package com.mellano.hub.common.eventlogger.service;

import com.mellano.hub.common.eventlogger.dto.ELEvent;

/**
 * This service is responsible to handle multiple events, in order to be send to the HUB Event Sink in bulk.
 *
 */
public interface IMultipleEventsService
{

	/**
	 * Logs an Event to the Events Queue.
	 * @param event event to be sent
	 */
	public void logEvent(ELEvent event);
	
	
	/**
	 * Sends stored Events in the Events Queue to the event logger. 
	 */
	public void sendEventsToLogger();
	

}
