package com.mellano.hub.el.client;

import de.bwaldvogel.mongo.MongoServer;

import java.util.concurrent.Callable;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import stubs.mongo.MongoStandIn;

/**
 * Starts the MongoDB stand-in on a free 127.0.0.1 port and the client's shipped Spring context
 * against it.
 */
public final class ElClientTestContext {
	public static final String COLLECTION = "elEvents";

	private ElClientTestContext() {
	}

	public static MongoServer startMongo() {
		return MongoStandIn.start("127.0.0.1", 0);
	}

	public static ClassPathXmlApplicationContext open(MongoServer mongo, ApplicationContext parent) {
		System.setProperty("el.mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
		return new ClassPathXmlApplicationContext(new String[] {"classpath:com/mellano/hub/el/client/el-client-context.xml"}, parent);
	}

	/** polls the condition for up to 5 seconds */
	public static boolean await(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			if (condition.call()) {
				return true;
			}
		}
		return condition.call();
	}
}
