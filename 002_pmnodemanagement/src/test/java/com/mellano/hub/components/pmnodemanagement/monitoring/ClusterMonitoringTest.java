/*
 * Covers the monitoring side of the cluster. ClusterNodesMetricExporter registers an MBean whose
 * attribute, named after the observed cluster, counts the visible nodes. The test reads it both
 * directly and through the MX4J HTTP adaptor that HttpAdaptorManager starts.
 * ExternalClusterNodeManagement then removes the nodes and the count must drop to zero. A
 * keep-alive must send heartbeat events to the event logger, and HealthServlet must render the
 * component, the connection state and a node table from beans in a Spring web context. The last
 * two tests cover the metric's default for an unknown attribute and an adaptor whose first start
 * failed.
 */
package com.mellano.hub.components.pmnodemanagement.monitoring;

import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.await;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.client;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.dao;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.freePort;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.port;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.eventlogger.dto.ELEvent;
import com.mellano.hub.common.eventlogger.dto.HeartbeatEvent;
import com.mellano.hub.common.eventlogger.facade.IEventLoggerFacade;
import com.mellano.hub.common.monitoring.HubMBeanManagerImpl;
import com.mellano.hub.common.monitoring.health.HealthServlet;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClientClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.NodeClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.SimpleNodeClusterConfiguration;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import mx4j.tools.adaptor.http.HttpAdaptor;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

public class ClusterMonitoringTest {

	/**
	 * Always reports alive, so each keep-alive period logs a heartbeat.
	 */
	static class AliveKeepAlive extends AbstractClusterKeepAlive {
		@Override
		protected boolean isAliveInternal() {
			return true;
		}
	}

	@Test
	public void metricBeanCountsSimpleNodesAndExternalManagementDeletesThem() throws Exception {
		// Both nodes join the "monitored" cluster, chosen by simpleNode from the name prefix.
		List<NodeClusterConfiguration> nodes = Arrays.<NodeClusterConfiguration> asList(simpleNode("s1"), simpleNode("s2"));
		ClientClusterConfiguration observer = client("monitored");
		assertEquals(NodeStatus.Active, status(observer, "s1"));

		ClusterNodesMetricExporter exporter = new ClusterNodesMetricExporter();
		exporter.setComponentName("pm");
		exporter.setClusterConfigurations(Collections.<ClusterConfiguration> singletonList(observer));
		exporter.init();
		// The exporter registered its bean on the first MBean server found, so the test reads from
		// that same one.
		MBeanServer mBeanServer = MBeanServerFactory.findMBeanServer(null).get(0);
		ObjectName name = new ObjectName(HubMBeanManagerImpl.getFullMbeanName("pm VisibleNodes", "VisibleNodes"));
		// The attribute name is the cluster name the observer watches, and its value is the count
		// of nodes it sees as a long, here 2.
		assertEquals(2L, mBeanServer.getAttribute(name, "monitored"));

		HttpAdaptor adaptor = new HttpAdaptor();
		adaptor.setHost("127.0.0.1");
		adaptor.setPort(freePort());
		HttpAdaptorManager adaptorManager = new HttpAdaptorManager();
		adaptorManager.setAdaptor(adaptor);
		adaptorManager.setAdaptorName("Http:name=adaptor");
		adaptorManager.setServer(mBeanServer);
		adaptorManager.start();
		String page = get("http://127.0.0.1:" + adaptor.getPort() + "/mbean?objectname="
				+ URLEncoder.encode(name.toString(), "UTF-8"), 200);
		// (?s) lets . match newlines so the attribute name and its value may sit on different
		// lines of the HTML.
		assertTrue(page, page.matches("(?s).*name=\"monitored\".*value=\"2\".*"));
		adaptor.stop();

		ExternalClusterNodeManagement management = new ExternalClusterNodeManagement();
		management.setNodeClusterConfigurations(nodes);
		// Deletes each listed node. The observer sees this through ZooKeeper asynchronously, hence
		// the await before the count is read again.
		management.deleteNodeFromCluster();
		await(() -> observer.getClusterConfiguration().isEmpty());
		assertEquals(0L, mBeanServer.getAttribute(name, "monitored"));
		exporter.destroy();
	}

	@Test
	public void heartbeatsReachTheEventLoggerAndHealthServletShowsTheNodeTable() throws Exception {
		final BlockingQueue<ELEvent> logged = new LinkedBlockingQueue<ELEvent>();
		AliveKeepAlive keepAlive = new AliveKeepAlive();
		keepAlive.setComponentName("pm-health");
		// With a 50 ms period two heartbeats should arrive well inside each 5 s poll.
		keepAlive.setKeepAlivePeriodMs(50);
		keepAlive.setEventLoggerFacade(new IEventLoggerFacade() {
			@Override
			public void logEvent(ELEvent event) {
				logged.add(event);
			}
		});
		keepAlive.init();
		assertTrue(logged.poll(5, TimeUnit.SECONDS) instanceof HeartbeatEvent);
		assertTrue(logged.poll(5, TimeUnit.SECONDS) instanceof HeartbeatEvent);
		keepAlive.destroy();

		// The "h" prefix puts this node in the "health" cluster, which the observer below watches.
		simpleNode("h1");
		ClientClusterConfiguration observer = client("health");
		ClusterNodesMetricExporter exporter = new ClusterNodesMetricExporter();
		exporter.setClusterConfigurations(Collections.<ClusterConfiguration> singletonList(observer));
		GenericWebApplicationContext context = new GenericWebApplicationContext();
		// HealthServlet reads these beans from the root web application context set on the
		// handler, under the names registered here.
		context.getBeanFactory().registerSingleton("keepAlive", keepAlive);
		context.getBeanFactory().registerSingleton("nodesExporter", exporter);
		context.getBeanFactory().registerSingleton("zookeeper", observer.getClusterConfigurationDAO());
		context.refresh();
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		ServletContextHandler handler = new ServletContextHandler();
		handler.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
		handler.addServlet(HealthServlet.class, "/health");
		server.setHandler(handler);
		server.start();

		String page = get("http://127.0.0.1:" + port(server) + "/health", 200);
		// The page must show the keep-alive's component name, the ZooKeeper state, and a row
		// giving cluster "health" with 1 node.
		assertTrue(page, page.contains("pm-health") && page.contains("CONNECTED")
				&& page.contains("<tr><td>health</td><td>1</td></tr>"));
		server.stop();
	}

	@Test
	public void anUnknownAttributeReadsAsLong() throws Exception {
		// A name the exporter does not track reads as -1 of type Long.
		assertEquals(-1L, new ClusterNodesMetricExporter().getAttribute("unknown"));
	}

	@Test
	public void anAdaptorThatFailedToStartStartsOnTheNextCall() throws Exception {
		HttpAdaptor adaptor = new HttpAdaptor();
		adaptor.setHost("127.0.0.1");
		HttpAdaptorManager adaptorManager = new HttpAdaptorManager();
		adaptorManager.setAdaptor(adaptor);
		adaptorManager.setAdaptorName("Http:name=retried");
		adaptorManager.setServer(MBeanServerFactory.newMBeanServer());
		// The port is held by another socket, so the first start cannot bind it. The socket closes
		// when the try block ends, before the second start.
		try (ServerSocket taken = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			adaptor.setPort(taken.getLocalPort());
			adaptorManager.start();
		}
		adaptorManager.start();
		assertTrue(adaptor.isActive());
		adaptor.stop();
	}

	private static SimpleNodeClusterConfiguration simpleNode(String name) throws Exception {
		SimpleNodeClusterConfiguration node = new SimpleNodeClusterConfiguration(name, "127.0.0.1", "1");
		node.setClusterConfigurationDAO(dao(name.startsWith("h") ? "health" : "monitored"));
		node.init();
		return node;
	}

	private static String get(String url, int expectedStatus) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// The status is checked before the body is read, since getInputStream throws for error
		// codes.
		assertEquals(expectedStatus, connection.getResponseCode());
		try (InputStream in = connection.getInputStream()) {
			// The \A delimiter makes next() return the whole stream as one token.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}
}
