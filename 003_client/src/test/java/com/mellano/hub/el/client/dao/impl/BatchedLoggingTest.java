/*
 * Tests the batched writes of AsynchronousMongoEventLoggerDAO and the accumulate mode of
 * EventLoggerFacade. One Mongo server runs for the whole class. Before each test, a fresh context
 * is opened with a 200 ms accumulate send interval, and the event collection is emptied. Each test
 * changes the DAO's limits, logs events through the service or the facade, and counts what has
 * been written.
 */
package com.mellano.hub.el.client.dao.impl;

import static com.mellano.hub.el.client.ElClientTestContext.COLLECTION;
import static com.mellano.hub.el.client.ElClientTestContext.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.eventlogger.dto.MessageEvent;
import com.mellano.hub.common.eventlogger.facade.EventLoggerFacade;
import com.mellano.hub.common.eventlogger.service.IEventLoggerService;
import com.mellano.hub.el.client.ElClientTestContext;

import de.bwaldvogel.mongo.MongoServer;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Batched writes of AsynchronousMongoEventLoggerDAO and the accumulate mode of EventLoggerFacade,
 * each on a fresh context.
 */
public class BatchedLoggingTest {
	/**
	 * One MongoDB server is shared by the whole class; each test gets its own context.
	 */
	private static MongoServer mongo;
	private ClassPathXmlApplicationContext context;
	private AsynchronousMongoEventLoggerDAO dao;
	private IEventLoggerService service;

	@BeforeClass
	public static void startMongo() {
		mongo = ElClientTestContext.startMongo();
	}

	@AfterClass
	public static void stopMongo() {
		mongo.shutdownNow();
	}

	@Before
	public void open() {
		// The property is set before each context is built, and it remains set for the rest of the
		// JVM.
		System.setProperty("el.accumulate.sendIntervalMs", "200");
		context = ElClientTestContext.open(mongo, null);
		dao = context.getBean(AsynchronousMongoEventLoggerDAO.class);
		service = context.getBean(IEventLoggerService.class);
		dao.dropAllEvents(COLLECTION);
	}

	@After
	public void close() {
		context.close();
	}

	@Test
	public void pendingEventsAreFlushedWhenTheLimitIsReached() {
		dao.setMaxPendingMessages(3);
		service.logEvent(new MessageEvent());
		service.logEvent(new MessageEvent());
		// With a limit of 3, the first two events stay pending and nothing has been written yet.
		assertEquals(0, dao.countAll(COLLECTION));
		service.logEvent(new MessageEvent());
		// The third event reaches the limit, and all three are stored by the time logEvent
		// returns.
		assertEquals(3, dao.countAll(COLLECTION));
	}

	@Test
	public void pendingEventsAreFlushedOnceTheDeliveryTimeoutHasPassed() throws Exception {
		dao.setDeliveryTimeout(300);
		service.logEvent(new MessageEvent());
		service.logEvent(new MessageEvent());
		// The expectations show the first event written at once and the second held back.
		assertEquals(1, dao.countAll(COLLECTION));
		Thread.sleep(350);
		// The test has slept for 350 ms, which is past the 300 ms timeout, so this call leaves all
		// three events stored.
		service.logEvent(new MessageEvent());
		assertEquals(3, dao.countAll(COLLECTION));
	}

	@Test
	public void pendingEventsAreWrittenWhenTheContextStops() {
		dao.setMaxPendingMessages(3);
		service.logEvent(new MessageEvent());
		service.logEvent(new MessageEvent());
		// Closing the context with two events still pending must write them. The new context
		// opened on the same server finds both, and because it is assigned to the field, @After
		// closes it.
		context.close();
		context = ElClientTestContext.open(mongo, null);
		assertEquals(2, context.getBean(AsynchronousMongoEventLoggerDAO.class).countAll(COLLECTION));
	}

	@Test
	public void eventsOlderThanTheRetentionAreRemoved() throws Exception {
		final MessageEvent old = new MessageEvent();
		// Dating the event four days back relies on the configured retention being shorter than
		// four days.
		old.setTimestamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4));
		final MessageEvent recent = new MessageEvent();
		service.logEvent(old);
		service.logEvent(recent);
		// Removal happens outside the logging call, so await polls every 20 ms for up to 5
		// seconds.
		assertTrue(await(new Callable<Boolean>() {
			public Boolean call() {
				return dao.countAll(COLLECTION) == 1;
			}
		}));
		assertEquals(recent.getElEventID(), dao.findAll(COLLECTION, 0, 1).get(0).getElEventID());
		assertNull(dao.findByEventId(COLLECTION, old.getElEventID()));
		// Once the event has been removed, delete finds nothing and returns null.
		assertNull(dao.delete(COLLECTION, old.getElEventID()));
	}

	@Test
	public void eventsOlderThanTheRetentionAreRemovedFromAnyCollection() throws Exception {
		final MessageEvent old = new MessageEvent();
		old.setTimestamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4));
		// open() only empties the default collection, so this collection is dropped here.
		dao.dropAllEvents("otherEvents");
		dao.insert("otherEvents", old);
		dao.insert("otherEvents", new MessageEvent());
		assertTrue(await(new Callable<Boolean>() {
			public Boolean call() {
				return dao.countAll("otherEvents") == 1;
			}
		}));
		assertNull(dao.findByEventId("otherEvents", old.getElEventID()));
	}

	@Test
	public void accumulateModeSendsTheQueuedEvents() throws Exception {
		EventLoggerFacade facade = context.getBean(EventLoggerFacade.class);
		// In accumulate mode, events are queued rather than written within logEvent, so the test
		// polls until both events are stored.
		facade.setIsClientAccumulateMode(true);
		facade.logEvent(new MessageEvent());
		facade.logEvent(new MessageEvent());
		assertTrue(await(new Callable<Boolean>() {
			public Boolean call() {
				return dao.countAll(COLLECTION) == 2;
			}
		}));
	}
}
