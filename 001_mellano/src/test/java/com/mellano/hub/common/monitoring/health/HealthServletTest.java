/*
 * Starts Jetty on a free loopback port with HealthServlet mapped at /health. A Spring web
 * application context is stored as the root context attribute and holds a keep-alive check, a
 * cluster nodes exporter and a ZooKeeper state holder. The static alive flag drives the keep-alive
 * check, so one test walks the servlet through alive, not alive and a failing check by changing
 * the flag between requests.
 */
package com.mellano.hub.common.monitoring.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.pmclusterconfig.services.IZookeeperStateHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.StaticWebApplicationContext;

/**
 * HealthServlet in Jetty with the IKeepAlive, cluster exporter and ZooKeeper state beans of the web
 * application context: 200 with the page while alive, 503 when not alive or when the check fails.
 */
public class HealthServletTest {

	/**
	 * Has three states: isAlive returns TRUE or FALSE as set, and null makes it throw. It is
	 * volatile because Jetty's request threads read what the test thread writes.
	 */
	private static volatile Boolean alive;

	private Server server;

	public static class KeepAlive implements IKeepAlive {
		public boolean isAlive() throws Exception {
			// Null stands for a check that cannot run, which exercises the servlet's exception
			// path.
			if (alive == null) {
				throw new IllegalStateException("check failed");
			}
			return alive;
		}

		public void setComponentName(String name) {
		}

		public String getComponentName() {
			return "BillingComponent";
		}
	}

	@Before
	public void start() throws Exception {
		StaticWebApplicationContext spring = new StaticWebApplicationContext();
		spring.getBeanFactory().registerSingleton("keepAlive", new KeepAlive());
		spring.getBeanFactory().registerSingleton("exporter", new IClusterNodesMetricExporter() {
			public Map<String, Integer> getVisibleNodesMap() {
				return Collections.singletonMap("node-a", 3);
			}
		});
		spring.getBeanFactory().registerSingleton("zk", new IZookeeperStateHolder() {
			public String getConnectionState() {
				return "CONNECTED";
			}
		});
		// refresh completes the context so its registered singletons can be looked up.
		spring.refresh();

		// Port 0 lets the operating system choose a free port; open reads the real port from the
		// connector.
		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		ServletContextHandler context = new ServletContextHandler();
		context.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, spring);
		context.addServlet(new ServletHolder(new HealthServlet()), "/health");
		server.setHandler(context);
		server.start();
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	@Test
	public void answers200WhenAliveAnd503Otherwise() throws Exception {
		alive = Boolean.TRUE;
		HttpURLConnection ok = open();
		assertEquals(200, ok.getResponseCode());
		String page = read(ok.getInputStream());
		assertTrue(page, page.contains("BillingComponent"));
		assertTrue(page, page.contains("CONNECTED"));
		// The exporter's single node appears as one table row with its count.
		assertTrue(page, page.contains("<tr><td>node-a</td><td>3</td></tr>"));

		alive = Boolean.FALSE;
		assertEquals(503, open().getResponseCode());

		alive = null;
		assertEquals(503, open().getResponseCode());
	}

	private HttpURLConnection open() throws Exception {
		// A new connection on each call, so each response code belongs to one request.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		return (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/health").openConnection();
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[1024];
		for (int n; (n = in.read(b)) != -1;) {
			buf.write(b, 0, n);
		}
		in.close();
		return buf.toString("UTF-8");
	}
}
