/*
 * Checks that NotificationIssuerImpl, taken from the client context, reads its notifications
 * facade and its event-type map from a parent context supplied by the caller. A heartbeat and a
 * message event are passed through the issuer, and the test checks both the return values and
 * which events reach the facade.
 */
package com.mellano.hub.el.client.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.HeartbeatEvent;
import com.mellano.hub.common.eventlogger.dto.LogEventType;
import com.mellano.hub.common.eventlogger.dto.MessageEvent;
import com.mellano.hub.common.eventlogger.facade.IEventLoggerNotificationsFacade;
import com.mellano.hub.el.client.ElClientTestContext;

import de.bwaldvogel.mongo.MongoServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.StaticApplicationContext;

/**
 * NotificationIssuerImpl from the client context, with the notifications facade and the event
 * types handed in by the caller.
 */
public class NotificationIssuerTest {

	@Test
	public void onlyConfiguredEventTypesAreForwarded() {
		final List<ELEvent> notified = new ArrayList<ELEvent>();
		StaticApplicationContext caller = new StaticApplicationContext();
		// The client context is opened with this context as its parent, so the bean names
		// registered here are what the client's beans resolve against.
		caller.getBeanFactory().registerSingleton("eventLoggerNotificationsFacade", new IEventLoggerNotificationsFacade() {
			public <T extends ELEvent> void notify(T event) {
				notified.add(event);
			}
		});
		// Only HEARTBEAT_EVENT is listed, with the value false. The test expects the heartbeat to
		// reach the facade while notify returns false for it, and the message event, absent from
		// the map, to return true without reaching it.
		caller.getBeanFactory().registerSingleton("notifiedEventTypes", Collections.singletonMap(LogEventType.HEARTBEAT_EVENT.name(), false));
		// A Spring context must be refreshed before beans can be fetched from it, including by a
		// child context.
		caller.refresh();
		MongoServer mongo = ElClientTestContext.startMongo();
		ClassPathXmlApplicationContext context = ElClientTestContext.open(mongo, caller);
		try {
			INotificationIssuer issuer = context.getBean(INotificationIssuer.class);
			HeartbeatEvent heartbeat = new HeartbeatEvent("component");
			MessageEvent message = new MessageEvent();
			message.setLogEventType(LogEventType.MESSAGE_EVENT);

			assertFalse(issuer.notify(heartbeat));
			assertTrue(issuer.notify(message));
			assertEquals(Collections.singletonList(heartbeat), notified);
		} finally {
			context.close();
			mongo.shutdownNow();
		}
	}
}
