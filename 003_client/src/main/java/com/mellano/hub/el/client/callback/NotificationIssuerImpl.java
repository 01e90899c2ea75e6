/*
 * Forwards an event to the event-logger facade only when the name of its log event type is a key
 * in the configured map. It then returns that key's Boolean value. Unlisted types, and any failure
 * during the check or the forwarding, return true. The facade is set through setElFacade before
 * notify is used.
 */
package com.mellano.hub.el.client.callback;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.facade.IEventLoggerNotificationsFacade;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.HashMap;
import java.util.Map;

class NotificationIssuerImpl implements INotificationIssuer {
	private static Logger logger = LoggerService.getLogger(NotificationIssuerImpl.class);
	private IEventLoggerNotificationsFacade elFacade;
	
	private Map<String,Boolean> eventTypes = new HashMap<String, Boolean>();

	public void setElFacade(IEventLoggerNotificationsFacade elFacade) {
		this.elFacade = elFacade;
	}
	
	public void setEventTypes(Map<String, Boolean> eventTypes) {		
		this.eventTypes = eventTypes;
	}

	@Override
	public <T extends ELEvent> boolean notify(T event){
		try {
			// An event with no type looks up the null key. It is forwarded only if the configured
			// map holds a null key.
			String eventType = (event.getLogEventType() == null) ? null : event.getLogEventType().name();
			if(!eventTypes.containsKey(eventType)) {
				return true;
			}
			logger.debug("notifying the el server of the following event: {0}", event);
			elFacade.notify(event);
			logger.debug("the el server has been successfully notified of the specified event: {0}", event);
			// After a successful forward, the map's value becomes the result, so a type mapped to
			// false returns false.
			return eventTypes.get(eventType);
		} catch (Throwable e) {
			logger.error("failed to examine for notification the event {0} due to {1}", event, e.getMessage());
			logger.error(e.getMessage(), e);
			return true;
		}
	}
	
	
}
