/*
 * Runs three calls through the client context's ServiceInvocationInterceptor with debug logging
 * switched on, then counts the logged events by type. One call returns, one throws a runtime
 * exception and one throws a checked exception. The event counts show which event types each
 * outcome produces.
 */
package com.mellano.fuse.common.eventlogger;

import static com.mellano.hub.el.client.ElClientTestContext.COLLECTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mellano.hub.common.eventlogger.Criteria;
import com.mellano.hub.common.eventlogger.Like;
import com.mellano.hub.common.eventlogger.dto.LogEventType;
import com.mellano.hub.common.eventlogger.service.IEventLoggerService;
import com.mellano.hub.el.client.ElClientTestContext;
import com.mellano.hub.el.client.dao.IEventLoggerDAO;

import de.bwaldvogel.mongo.MongoServer;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The client context's ServiceInvocationInterceptor around a traced call, with debug logging on.
 */
public class ServiceInvocationInterceptorTest {

	@Test
	public void callsAreLoggedWithStartEndAndTheirFailures() throws Exception {
		// The property is set only while the context is built and is cleared right after, so
		// contexts created later in the same JVM start without it.
		System.setProperty("el.service.debugEnabled", "true");
		MongoServer mongo = ElClientTestContext.startMongo();
		ClassPathXmlApplicationContext context = ElClientTestContext.open(mongo, null);
		System.clearProperty("el.service.debugEnabled");
		try {
			// Emptying the collection first means the counts below see only the events from the
			// three calls.
			context.getBean(IEventLoggerDAO.class).dropAllEvents(COLLECTION);
			ServiceInvocationInterceptor interceptor = context.getBean(ServiceInvocationInterceptor.class);

			assertEquals("done", traced(interceptor, new Callable<String>() {
				public String call() {
					return "done";
				}
			}).call());
			try {
				traced(interceptor, new Callable<String>() {
					public String call() {
						throw new IllegalStateException("broken");
					}
				}).call();
				fail();
			} catch (IllegalStateException expected) {
			}
			// A checked exception thrown by the target must come out of the proxy unchanged as an
			// IOException, not wrapped.
			try {
				traced(interceptor, new Callable<String>() {
					public String call() throws IOException {
						throw new IOException("unreachable");
					}
				}).call();
				fail();
			} catch (IOException expected) {
			}

			IEventLoggerService service = context.getBean(IEventLoggerService.class);
			// Every call logs a start, giving 3. Only the call that returns logs SI_END. The test
			// expects the IllegalStateException to be counted as SI_ERROR and the IOException as
			// SI_EXC, one each.
			assertEquals(3, count(service, LogEventType.SI_START));
			assertEquals(1, count(service, LogEventType.SI_END));
			assertEquals(1, count(service, LogEventType.SI_ERROR));
			assertEquals(1, count(service, LogEventType.SI_EXC));
		} finally {
			context.close();
			mongo.shutdownNow();
		}
	}

	@SuppressWarnings("unchecked")
	private static Callable<String> traced(ServiceInvocationInterceptor interceptor, Callable<String> target) {
		// ProxyFactory builds the proxy from the interfaces of the anonymous target, so the result
		// implements Callable and the interceptor runs around every call() on it.
		ProxyFactory factory = new ProxyFactory(target);
		factory.addAdvice(interceptor);
		return (Callable<String>) factory.getProxy();
	}

	private static long count(IEventLoggerService service, LogEventType type) throws Exception {
		// Counts by a Like criterion on logEventType, matching the enum constant's name as it is
		// stored.
		return service.invokeCountRequest(Collections.<Criteria<?>>singletonList(new Like<String>("logEventType", type.name())));
	}
}
