/*
 * Routes each logged event to one of two injected services, chosen by a flag set through a setter.
 */
package com.mellano.hub.common.eventlogger.facade;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.service.IEventLoggerService;
import com.mellano.hub.common.eventlogger.service.IMultipleEventsService;

public class EventLoggerFacade implements IEventLoggerFacade {

	private IMultipleEventsService multipleEventsService;	
	private IEventLoggerService eventLoggerService;
	private boolean isClientAccumulateMode;
	
	/**
	 * When isClientAccumulateMode is true the event goes to multipleEventsService, otherwise to
	 * eventLoggerService. The flag defaults to false, so the service for the active mode must be
	 * set before the first call, or a NullPointerException follows.
	 */
	@Override
	public void logEvent(ELEvent event) {
		if (isClientAccumulateMode)
		{
			multipleEventsService.logEvent(event);
		}
		else
		{
			eventLoggerService.logEvent(event);
		}

	}

	public void setIsClientAccumulateMode(boolean isClientAccumulateMode)
	{
		this.isClientAccumulateMode = isClientAccumulateMode;
	}

	public void setMultipleEventsService(IMultipleEventsService multipleEventsService) {
		this.multipleEventsService = multipleEventsService;
	}

	public void setEventLoggerService(IEventLoggerService eventLoggerService) {
		this.eventLoggerService = eventLoggerService;
	}

}
