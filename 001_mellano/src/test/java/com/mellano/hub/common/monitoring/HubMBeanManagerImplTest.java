/*
 * Wires a HubMBeanManagerImpl with a notificator, the performance aspect, the data source advisor,
 * one custom metric and a c3p0 pool over in-memory H2. It then reads what initMBeans published
 * through a JMX MBean server. setUp runs initMBeans before each test, and tearDown calls destroy
 * and closes the pool after it. The tests look beans up by object names built from the component
 * name MTest, call advised methods through Spring proxies, and check counters, pool attributes and
 * notifications.
 */
package com.mellano.hub.common.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellano.hub.common.monitoring.annotations.MonitorPerformance;
import com.mellano.hub.common.monitoring.aspect.DataSourceAdvisor;
import com.mellano.hub.common.monitoring.aspect.PerformanceAspect;
import com.mellano.hub.common.monitoring.mbeans.HubNotificator;
import com.mellano.hub.common.monitoring.mbeans.custom.ApiGatewayMetric;
import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.aop.framework.ProxyFactory;

/**
 * HubMBeanManagerImpl on the JDK MBean server: notificator, @MonitorPerformance statistics fed by
 * PerformanceAspect, a custom metric, c3p0 pool statistics and DataSourceAdvisor notifications.
 */
public class HubMBeanManagerImplTest {

	/**
	 * Annotated at class and method level; the method's name TimedWork becomes the name key of its
	 * statistics bean.
	 */
	@MonitorPerformance
	public static class Timed {
		@MonitorPerformance(name = "TimedWork")
		public String work(String in) throws InterruptedException {
			// The 5 ms sleep gives the Max statistic a lower bound the test can assert.
			Thread.sleep(5);
			return in.toUpperCase();
		}
	}

	private final HubMBeanManagerImpl manager = new HubMBeanManagerImpl();
	private final PerformanceAspect aspect = new PerformanceAspect();
	private final DataSourceAdvisor advisor = new DataSourceAdvisor();
	private final HubNotificator notificator = new HubNotificator();
	private ComboPooledDataSource pool;
	private MBeanServer server;

	@Before
	public void setUp() throws Exception {
		pool = new ComboPooledDataSource();
		pool.setJdbcUrl("jdbc:h2:mem:mbeans;DB_CLOSE_DELAY=-1");
		pool.setUser("sa");
		pool.setPassword("");
		manager.setComponentName("MTest");
		manager.setJmxNotificator(notificator);
		manager.setPerformanceAspect(aspect);
		manager.setDataSourceAdvisor(advisor);
		manager.setCustomMetrics(Arrays.<Object> asList(new ApiGatewayMetric()));
		manager.setPooledDataSource(pool);
		manager.initMBeans();
		// Uses the first MBean server already created, and falls back to the platform server when
		// the list is empty.
		server = MBeanServerFactory.findMBeanServer(null).isEmpty() ? ManagementFactory.getPlatformMBeanServer()
				: MBeanServerFactory.findMBeanServer(null).get(0);
	}

	@After
	public void tearDown() {
		manager.destroy();
		pool.close();
	}

	@Test
	public void publishesPerformanceStatisticsOfAdvisedCalls() throws Exception {
		AspectJProxyFactory factory = new AspectJProxyFactory(new Timed());
		factory.addAspect(aspect);
		Timed timed = factory.getProxy();
		assertEquals("A", timed.work("a"));
		assertEquals("B", timed.work("b"));

		ObjectName name = new ObjectName("spring.application:type=MTest Performance,name=TimedWork");
		// Two advised calls give TotalCount 2, and Max is checked against the 5 ms sleep in work.
		assertEquals(2L, server.getAttribute(name, "TotalCount"));
		assertTrue((Long) server.getAttribute(name, "Max") >= 5);
		server.invoke(name, "resetTotalCount", null, null);
		// After resetTotalCount the count reads -1, not 0.
		assertEquals(-1L, server.getAttribute(name, "TotalCount"));
	}

	@Test
	public void publishesCustomMetricAndPoolStatistics() throws Exception {
		// Both the type key and the name key carry the word Custom followed by the metric's class
		// name.
		ObjectName custom = new ObjectName(
				"spring.application:type=MTest Custom ApiGatewayMetric,name=Custom ApiGatewayMetric");
		MBeanAttributeInfo[] attributes = server.getMBeanInfo(custom).getAttributes();
		assertEquals(1, attributes.length);
		assertEquals("CustomMetric", attributes[0].getName());
		assertEquals(55, server.getAttribute(custom, "CustomMetric"));

		// Holding one connection open while reading makes the busy count 1; try-with-resources
		// returns it to the pool afterwards.
		try (Connection c = pool.getConnection()) {
			ObjectName ds = new ObjectName("spring.application:type=DataSource,name=MTest");
			assertEquals(1, server.getAttribute(ds, "NumBusyConnectionsDefaultUser"));
		}
	}

	@Test
	public void failingSqlThroughAdvisedDataSourceSendsDatabaseError() throws Exception {
		final List<Notification> received = new ArrayList<Notification>();
		ObjectName notifications = new ObjectName("spring.application:type=MTest Notifications,name=Notifications");
		// Collects every notification the notificator bean emits during the test.
		server.addNotificationListener(notifications, new NotificationListener() {
			public void handleNotification(Notification notification, Object handback) {
				received.add(notification);
			}
		}, null, null);

		// The advisor sees JDBC calls only when they are made through this proxy, not on pool
		// directly.
		ProxyFactory proxyFactory = new ProxyFactory(pool);
		proxyFactory.addAdvice(advisor);
		DataSource dataSource = (DataSource) proxyFactory.getProxy();
		try (Connection c = dataSource.getConnection()) {
			c.createStatement().executeQuery("SELECT 1").close();
			// A query that succeeds sends no notification.
			assertTrue(received.isEmpty());
			c.createStatement().executeQuery("SELECT * FROM missing_table");
			fail("the query must fail");
		} catch (SQLException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("MISSING_TABLE"));
		}
		// The failing query produced exactly one Error notification. Its source is the component
		// name followed by DatabaseErrorNotification, and its message includes the JDBC URL.
		assertEquals(1, received.size());
		assertEquals("Error", received.get(0).getType());
		assertEquals("MTest:DatabaseErrorNotification", received.get(0).getSource());
		assertTrue(received.get(0).getMessage(), received.get(0).getMessage().contains("jdbc:h2:mem:mbeans"));
	}
}
