/*
 * Attaches a capturing appender to the log4j root logger around each test and checks two things.
 * First, a logger from LoggerService formats numbered placeholders and drops debug messages at the
 * configured level. Second, a Spring proxy with LoggingInterceptor returns normal results without
 * logging, but on a runtime failure it logs an ERROR event and rethrows the failure as
 * HubException with the original as cause.
 */
package com.mellano.hub.common.shared.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellano.hub.common.shared.exceptions.HubException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

/**
 * LoggerService hands out Log4JLogger instances configured from conf/log4j.xml; LoggingInterceptor
 * logs around advised calls and turns runtime failures into HubException.
 */
public class LoggingInterceptorTest {

	public interface Greeter {
		String greet(String name) throws HubException;
	}

	/**
	 * Filled by the capture appender. The list is new for each test, because JUnit creates a new
	 * instance for each test method.
	 */
	private final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
	private final AppenderSkeleton capture = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			events.add(event);
		}

		public void close() {
		}

		public boolean requiresLayout() {
			return false;
		}
	};

	@Before
	public void attach() {
		// Configures log4j from log4j.xml first, which would drop an appender added before it.
		LoggerService.init();
		org.apache.log4j.Logger.getRootLogger().addAppender(capture);
	}

	@After
	public void detach() {
		// Removal matters because the root logger is static and would otherwise keep feeding a
		// finished test's list.
		org.apache.log4j.Logger.getRootLogger().removeAppender(capture);
	}

	@Test
	public void loggerFormatsAndFollowsTheConfiguredLevel() {
		Logger logger = LoggerService.getLogger(LoggingInterceptorTest.class);
		assertTrue(logger instanceof Log4JLogger);
		assertFalse("log4j.xml sets the root to info", logger.isDebugEnabled());
		logger.debug("hidden {0}", 1);
		logger.info("user {0} has {1} items", "ann", 3);
		// Only the info call reached the appender, so there is exactly one event: ann and 3 fill
		// slots 0 and 1.
		assertEquals(1, events.size());
		assertEquals(Level.INFO, events.get(0).getLevel());
		assertEquals("user ann has 3 items", events.get(0).getRenderedMessage());
	}

	@Test
	public void interceptorPassesResultsAndWrapsRuntimeFailures() throws Exception {
		ProxyFactory factory = new ProxyFactory(new Greeter() {
			public String greet(String name) {
				if (name == null) {
					throw new IllegalArgumentException("no name");
				}
				return "hi " + name;
			}
		});
		factory.addAdvice(new LoggingInterceptor());
		Greeter greeter = (Greeter) factory.getProxy();

		assertEquals("hi ann", greeter.greet("ann"));
		assertTrue(events.isEmpty());
		try {
			greeter.greet(null);
			fail("the failure must reach the caller");
		} catch (HubException e) {
			assertEquals("no name", e.getMessage());
			assertTrue(e.getCause() instanceof IllegalArgumentException);
			// Takes the last event so the check holds whatever else was logged before it.
			LoggingEvent logged = events.get(events.size() - 1);
			assertEquals(Level.ERROR, logged.getLevel());
			assertSame(e.getCause(), logged.getThrowableInformation().getThrowable());
		}
	}
}
