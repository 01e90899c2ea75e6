/*
 * Contract for passing an event of any ELEvent subtype to notify.
 */
package com.mellano.hub.common.eventlogger.facade;

import com.mellano.hub.common.eventlogger.dto.ELEvent;

public interface IEventLoggerNotificationsFacade {
	
	<T extends ELEvent> void notify(T event);

}
