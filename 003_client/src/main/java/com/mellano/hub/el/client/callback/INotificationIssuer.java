/*
 * Interface for deciding whether an event-logger event gets forwarded.
 */
package com.mellano.hub.el.client.callback;

import com.mellano.hub.common.eventlogger.dto.ELEvent;

public interface INotificationIssuer {
	<T extends ELEvent> boolean notify(T event);
}
