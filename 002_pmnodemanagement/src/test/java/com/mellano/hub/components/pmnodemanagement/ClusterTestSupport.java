/*
 * Shared helpers for cluster tests. One ZooKeeper is started lazily for the whole JVM, and its
 * address is passed to every DAO, client and ring node these helpers build. Nodes and clients get
 * their own DAO on that ZooKeeper and a consistent-hash resolver over RING_SIZE positions. Jetty
 * servers carry test HTTP handlers, and await polls conditions that settle asynchronously.
 */
package com.mellano.hub.components.pmnodemanagement;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.tools.zookeeper.EmbeddedZooKeeper;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClientClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.RingNodeClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.dao.zookeeper.ClusterConfigurationDAO;
import com.mellano.hub.components.pmnodemanagement.routing.ConsistentRoutingStrategy;
import com.mellano.hub.components.pmnodemanagement.routing.FnvHashFunction;
import com.mellano.hub.components.pmnodemanagement.services.impl.NodeResolverService;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.web.HttpRequestHandler;

/**
 * Test hosts: one embedded ZooKeeper per test JVM, Jetty on 127.0.0.1 and ring nodes built as a caller
 * wires them.
 */
public final class ClusterTestSupport {

	/**
	 * Passed to ConsistentRoutingStrategy by every resolver built here, so all nodes and clients
	 * share one ring.
	 */
	public static final int RING_SIZE = 6;

	private static String zooKeeperHosts;

	private ClusterTestSupport() {
	}

	/**
	 * Synchronized so that concurrent first calls start only one server. The server is never
	 * stopped and lives until the JVM exits.
	 */
	public static synchronized String zooKeeper() throws IOException {
		if (zooKeeperHosts == null) {
			int port = freePort();
			new EmbeddedZooKeeper(port, Files.createTempDirectory("zk").toString()).startZooKeeper();
			zooKeeperHosts = "127.0.0.1:" + port;
		}
		return zooKeeperHosts;
	}

	/**
	 * The socket is closed before returning so the caller can bind the same port.
	 */
	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** A session of its own on the test ZooKeeper, connected. */
	public static ZooKeeper connect() throws Exception {
		final CountDownLatch connected = new CountDownLatch(1);
		// The session timeout is 20000 ms; the watcher only releases the latch on SyncConnected.
		ZooKeeper zk = new ZooKeeper(zooKeeper(), 20000, event -> {
			if (event.getState() == Watcher.Event.KeeperState.SyncConnected) {
				connected.countDown();
			}
		});
		if (!connected.await(10, TimeUnit.SECONDS)) {
			throw new AssertionError("no ZooKeeper session");
		}
		return zk;
	}

	public static ClusterConfigurationDAO dao(String component) throws Exception {
		ClusterConfigurationDAO dao = new ClusterConfigurationDAO();
		dao.setClusterCoordinatorHosts(zooKeeper());
		dao.setComponentName(component);
		// The hosts and component are set before init.
		dao.init();
		return dao;
	}

	public static NodeResolverService ringResolver() {
		return new NodeResolverService(new ConsistentRoutingStrategy(new FnvHashFunction(), RING_SIZE));
	}

	public static RingNodeClusterConfiguration ringNode(String component, String name, String partitions, int port)
			throws Exception {
		// The node is not started or initialised here; the caller wires it further, and the port
		// is passed as a string.
		RingNodeClusterConfiguration node = new RingNodeClusterConfiguration(name, partitions, "127.0.0.1",
				String.valueOf(port));
		node.setClusterConfigurationDAO(dao(component));
		node.setNodeResolver(ringResolver());
		return node;
	}

	public static ClientClusterConfiguration client(String component) throws Exception {
		ClientClusterConfiguration client = new ClientClusterConfiguration();
		client.setClusterConfigurationDAO(dao(component));
		client.setNodeResolver(ringResolver());
		// Unlike ringNode, a client is initialised here, after its DAO and resolver are set.
		client.init();
		return client;
	}

	public static NodeStatus status(ClusterConfiguration anyMember, String nodeName) throws Exception {
		// The configuration is read from ZooKeeper through the member's DAO; the result is null
		// when the node is absent from the map.
		Map<String, NodeConfig> nodes = anyMember.getClusterConfigurationDAO().getClusterConfiguration(null);
		return nodes.containsKey(nodeName) ? nodes.get(nodeName).getNodeStatus() : null;
	}

	/** Polls the condition for up to 15 s. */
	public static void await(Callable<Boolean> condition) throws Exception {
		// Polls every 50 ms until the condition returns true. A RuntimeException from the
		// condition is swallowed until the 15000 ms deadline has passed and is then rethrown; a
		// false result after the deadline fails with AssertionError.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			try {
				if (condition.call()) {
					return;
				}
			} catch (RuntimeException e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(50);
		}
	}

	/** Starts Jetty on a free 127.0.0.1 port with each handler under /path. */
	public static Server jetty(Map<String, ? extends HttpRequestHandler> handlers) throws Exception {
		Server server = new Server();
		// No port is set on the connector, so Jetty binds a free one when the server starts;
		// port(server) reads it afterwards.
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath("/");
		for (Map.Entry<String, ? extends HttpRequestHandler> entry : handlers.entrySet()) {
			final HttpRequestHandler handler = entry.getValue();
			// Each handler is wrapped in its own servlet that forwards every HTTP method to it,
			// mapped at "/" plus its map key.
			context.addServlet(new ServletHolder(new HttpServlet() {
				@Override
				protected void service(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException,
						javax.servlet.ServletException {
					handler.handleRequest(req, resp);
				}
			}), "/" + entry.getKey());
		}
		server.setHandler(context);
		server.start();
		return server;
	}

	public static int port(Server server) {
		// Reads the first and only connector; the local port is only meaningful after start, which
		// jetty() has already done.
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}
}
