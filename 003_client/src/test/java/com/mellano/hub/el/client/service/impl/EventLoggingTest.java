/*
 * Logs, queries, updates and map-reduces events through the client's Spring context against a
 * fresh Mongo server. Before each test, the collection and the shared ELContext are cleared. Five
 * message events are then logged with timestamps one second apart, starting ten seconds in the
 * past. The query tests trace their expected results directly from those fixed names and times.
 */
package com.mellano.hub.el.client.service.impl;

import static com.mellano.hub.el.client.ElClientTestContext.COLLECTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.catalog.dto.LOB;
import com.mellano.hub.common.eventlogger.Criteria;
import com.mellano.hub.common.eventlogger.Like;
import com.mellano.hub.common.eventlogger.Range;
import com.mellano.hub.common.eventlogger.RegExp;
import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.eventlogger.dto.ELContext.KeyName;
import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.EventsOrder;
import com.mellano.hub.common.eventlogger.dto.LogEventStatus;
import com.mellano.hub.common.eventlogger.dto.LogEventType;
import com.mellano.hub.common.eventlogger.dto.MessageEvent;
import com.mellano.hub.common.eventlogger.dto.PaymentTransactionEvent;
import com.mellano.hub.common.eventlogger.dto.StatusEvent;
import com.mellano.hub.common.eventlogger.dto.SubscribeToServiceCollectionEvent;
import com.mellano.hub.common.eventlogger.facade.IEventLoggerFacade;
import com.mellano.hub.common.eventlogger.service.IEventLoggerService;
import com.mellano.hub.common.eventlogger.utils.EventsFactory;
import com.mellano.hub.el.client.ElClientTestContext;
import com.mellano.hub.el.client.dao.IEventLoggerDAO;
import com.mongodb.BasicDBObject;

import de.bwaldvogel.mongo.MongoServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Logging, querying, updating and map-reducing events through the client's Spring context.
 */
public class EventLoggingTest {
	private static MongoServer mongo;
	private static ClassPathXmlApplicationContext context;
	private static IEventLoggerService service;
	private static IEventLoggerDAO dao;
	private static ELContext elContext;
	/**
	 * The first event's timestamp, recomputed before every test so range criteria can be written
	 * relative to it.
	 */
	private static long base;

	@BeforeClass
	public static void start() {
		mongo = ElClientTestContext.startMongo();
		context = ElClientTestContext.open(mongo, null);
		service = context.getBean(IEventLoggerService.class);
		dao = context.getBean(IEventLoggerDAO.class);
		elContext = context.getBean(ELContext.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
		mongo.shutdownNow();
	}

	/** five message events one second apart: alpha-1, alpha-2, beta-1, alpha-3, gamma */
	@Before
	public void events() {
		dao.dropAllEvents(COLLECTION);
		elContext.clean();
		// Subtracting ten seconds keeps the latest of the five timestamps (base + 4000) in the
		// past.
		base = System.currentTimeMillis() - 10000;
		List<ELEvent> events = new ArrayList<ELEvent>();
		for (String component : new String[] {"alpha-1", "alpha-2", "beta-1", "alpha-3", "gamma"}) {
			MessageEvent event = new MessageEvent();
			event.setLogEventType(LogEventType.MESSAGE_EVENT);
			event.setComponentName(component);
			// events.size() counts the events added so far, so alpha-1 gets base, alpha-2 base +
			// 1000, and so on up to gamma at base + 4000.
			event.setTimestamp(base + 1000 * events.size());
			events.add(event);
		}
		assertTrue(service.logEvents(events));
		// Logging changes the shared context's values, so it is cleared again to give each test a
		// clean flow.
		elContext.clean();
	}

	@Test
	public void loggedEventCarriesTheContextFlowAndReadsBackAsItsType() {
		// The stored event must carry this correlation id with step 1, and logging it advances the
		// context's STEP_IN_FLOW to "2".
		elContext.setValue(KeyName.CORRELATION_ID, "flow-1");
		PaymentTransactionEvent event = EventsFactory.generatePaymentTransactionEvent(elContext, "tenant", "tx-1", "DONE", "merchant",
				"customer", "wallet", "biller", "SALE", LogEventStatus.SUC, null, "env");
		context.getBean(IEventLoggerFacade.class).logEvent(event);

		ELEvent stored = dao.findByEventId(COLLECTION, event.getElEventID());
		assertEquals(PaymentTransactionEvent.class, stored.getClass());
		assertEquals("flow-1", stored.getCorrelationID());
		assertEquals(Integer.valueOf(1), stored.getStepInFlow());
		assertEquals(LogEventStatus.SUC, ((StatusEvent) stored).getStatus());
		assertEquals("2", elContext.getValue(KeyName.STEP_IN_FLOW));
	}

	@Test
	public void loggedEventsKeepTheirTenantEnvironmentLineOfBusinessAndDates() {
		Date effective = new Date(base);
		// The expiration date is one day (86 400 000 ms) after the effective date.
		Date expiration = new Date(base + 86400000L);
		StatusEvent subscribed = EventsFactory.generateSubscribeToServiceCollectionEvent(elContext, LogEventStatus.SUC, null, null,
				"tenant", "Catalog", "user", "collection", "assigned", effective, expiration, "env");
		ELEvent usage = EventsFactory.generateApiUsageEvent("tenant", "env", "group", "method");
		service.logEvents(Arrays.asList(subscribed, usage));

		SubscribeToServiceCollectionEvent stored = (SubscribeToServiceCollectionEvent) dao.findByEventId(COLLECTION, subscribed.getElEventID());
		assertEquals("tenant", stored.getTenantID());
		assertEquals("env", stored.getEnvironment());
		assertEquals(LOB.INTERNAL, stored.getLob());
		assertEquals(effective, stored.getEffectiveDate());
		assertEquals(expiration, stored.getExpirationDate());
		ELEvent storedUsage = dao.findByEventId(COLLECTION, usage.getElEventID());
		assertEquals("tenant", storedUsage.getTenantID());
		assertEquals("env", storedUsage.getEnvironment());
	}

	@Test
	public void everyEventTypeIsStoredAndReadBack() throws Exception {
		List<ELEvent> events = new ArrayList<ELEvent>();
		for (LogEventType type : LogEventType.values()) {
			// Each type's class is created through its no-argument constructor, so every value of
			// LogEventType is checked both when it is written and when it is mapped back to a
			// class on reading.
			ELEvent event = type.type().newInstance();
			event.setLogEventType(type);
			events.add(event);
		}
		assertTrue(service.logEvents(events));
		for (ELEvent event : events) {
			ELEvent stored = dao.findByEventId(COLLECTION, event.getElEventID());
			assertEquals(event.getClass(), stored.getClass());
			assertEquals(event.getLogEventType(), stored.getLogEventType());
		}
	}

	@Test
	public void criteriaSelectOrderAndPageTheEvents() throws Exception {
		// The pattern is upper case while the names are lower case, so the count of 3 requires the
		// match to ignore case.
		List<Criteria<?>> alpha = Arrays.<Criteria<?>>asList(new RegExp("componentName", "^ALPHA"));
		assertEquals(Arrays.asList("alpha-1", "alpha-2"), components(service.invokeDataRequestWithOrder(alpha, "timestamp", EventsOrder.ASCENDING, 0, 2)));
		// The last two arguments act as page and page size: page 0 of size 2 gives alpha-1 and
		// alpha-2, and page 1 gives only alpha-3.
		assertEquals(Arrays.asList("alpha-3"), components(service.invokeDataRequestWithOrder(alpha, "timestamp", EventsOrder.ASCENDING, 1, 2)));
		// In descending order the matches are alpha-3, alpha-2, alpha-1. Starting from number 1
		// skips alpha-3, and 5 is only a limit.
		assertEquals(Arrays.asList("alpha-2", "alpha-1"), components(service.invokeDataRequestWithOrderFromNumber(alpha, "timestamp", EventsOrder.DESCENDING, 1, 5)));
		assertEquals(3, service.invokeCountRequest(alpha));

		// The range covers alpha-2 (base + 1000), beta-1 and alpha-3 (base + 3000). A count of 2
		// needs both ends of the range to be inclusive.
		List<Criteria<?>> alphaInRange = Arrays.<Criteria<?>>asList(new RegExp("componentName", "alpha"), new Range<Long>("timestamp", base + 1000, base + 3000));
		assertEquals(2, service.invokeCountRequest(alphaInRange));
		assertEquals(Arrays.asList("beta-1"), components(service.invokeDataRequest(Arrays.<Criteria<?>>asList(new Like<String>("componentName", "beta-1")), 0, 10)));
		// Like compares the whole value: "beta-1" finds one event, while "beta" finds none.
		assertEquals(0, service.invokeCountRequest(Arrays.<Criteria<?>>asList(new Like<String>("componentName", "beta"))));
	}

	@Test
	public void updatesChangeOnlyTheMatchingEvents() throws Exception {
		// The map gives each field its new value, and the result is the number of events changed.
		assertEquals(1, service.update(Arrays.<Criteria<?>>asList(new Like<String>("componentName", "gamma")), Collections.singletonMap("componentName", "delta")));
		assertEquals(1, service.invokeCountRequest(Arrays.<Criteria<?>>asList(new Like<String>("componentName", "delta"))));
		assertEquals(3, service.invokeCountRequest(Arrays.<Criteria<?>>asList(new RegExp("componentName", "alpha"))));

		List<ELEvent> beta = service.invokeDataRequest(Arrays.<Criteria<?>>asList(new Like<String>("componentName", "beta-1")), 0, 10);
		beta.get(0).setComponentName("beta-2");
		// Updating a read-back event replaces it in place; the total stays 5, with no copy
		// inserted.
		assertEquals(1, service.update(beta));
		assertEquals("beta-2", dao.findByEventId(COLLECTION, beta.get(0).getElEventID()).getComponentName());
		assertEquals(5, dao.countAll(COLLECTION));
	}

	@Test
	@SuppressWarnings("rawtypes")
	public void mapReduceSumsTheEventsPerKey() throws Exception {
		// The map function keys each event by the first four letters of its component name. The
		// query starts at base + 1000, which leaves out alpha-1. So alph counts alpha-2 and
		// alpha-3, giving 2, and finalize multiplies that by 10 to give 20. beta and gamm each
		// give 10.
		Map result = service.mapReduce(COLLECTION, "function() { emit(this.componentName.substring(0, 4), 1); }",
				"function(key, values) { var sum = 0; for (var i = 0; i < values.length; i++) sum += values[i]; return sum; }",
				"function(key, value) { return value * 10; }",
				Collections.<String, Object>singletonMap("timestamp", new BasicDBObject("$gte", base + 1000)));
		assertEquals(3, result.size());
		assertEquals(20.0, ((Number) ((Map) result.get("alph")).get("value")).doubleValue(), 0);
		assertEquals(10.0, ((Number) ((Map) result.get("beta")).get("value")).doubleValue(), 0);
		assertEquals(10.0, ((Number) ((Map) result.get("gamm")).get("value")).doubleValue(), 0);
	}

	private static List<String> components(List<ELEvent> events) {
		List<String> names = new ArrayList<String>();
		for (ELEvent event : events) {
			names.add(event.getComponentName());
		}
		return names;
	}
}
