package com.mellano.hub.common.eventlogger.facade;

import com.mellano.hub.common.eventlogger.dto.ELEvent;

/**
 * Single entry point for logging. Each implementation chooses how an event is delivered.
 */
public interface IEventLoggerFacade 
{			
	/**
	 * log event
	 * @param event - The event to be logged
	 */
	void logEvent(ELEvent event) ;
}
