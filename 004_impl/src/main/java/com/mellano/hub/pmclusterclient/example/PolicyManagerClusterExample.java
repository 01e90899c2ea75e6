/*
 * Runs a whole Policy Manager cluster in one JVM. It starts an embedded ZooKeeper, two Jetty
 * servers that export a facade over Hessian, and two ring nodes that register partitions 0–2 and
 * 3–5 under one component name. A client then joins through its own ZooKeeper connection. A
 * PolicyManagerClientService sends eight requests with different keys, each routed to one node,
 * followed by one multi-node request. Each node answers with its own name, so the printed lines
 * show where every request landed.
 */
package com.mellano.hub.pmclusterclient.example;

import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.pm.dto.BusinessResponse;
import com.mellano.hub.common.pm.dto.HubBusinessRequest;
import com.mellano.hub.common.pm.dto.IBusinessRequest;
import com.mellano.hub.common.pmnodemanagement.services.IPolicyManagerFacade;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.common.shared.remoting.ContextAwareHessianExporter;
import com.mellano.hub.common.tools.zookeeper.EmbeddedZooKeeper;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClientClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.RingNodeClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.dao.zookeeper.ClusterConfigurationDAO;
import com.mellano.hub.components.pmnodemanagement.routing.ConsistentRoutingStrategy;
import com.mellano.hub.components.pmnodemanagement.routing.FnvHashFunction;
import com.mellano.hub.components.pmnodemanagement.services.impl.NodeResolverService;
import com.mellano.hub.pmclusterclient.service.impl.PolicyManagerClientService;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Level;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Runnable example: an embedded ZooKeeper, two ring Policy Manager nodes serving IPolicyManagerFacade
 * over Hessian on Jetty, and a client that sends requests by key and one multi-node request.
 */
public class PolicyManagerClusterExample {

	/**
	 * The same component name is given to all three ZooKeeper connections, so the client and both
	 * nodes share one cluster entry.
	 */
	private static final String COMPONENT = "policy-manager";
	private static final String FACADE_URL = "policyManager";
	/**
	 * Ring size 6 matches the partitions handed out, 0 to 5, split between the two nodes.
	 */
	private static final int RING_SIZE = 6;

	/**
	 * The example's Policy Manager: it answers every request with its node name.
	 */
	static class NamedPolicyManagerFacade implements IPolicyManagerFacade {
		private final String nodeName;

		NamedPolicyManagerFacade(String nodeName) {
			this.nodeName = nodeName;
		}

		@Override
		public BusinessResponse handleRequest(IBusinessRequest businessRequest) {
			System.out.println("  " + nodeName + " handles the request with key " + businessRequest.getKey());
			BusinessResponse response = new BusinessResponse();
			// The response has no field for the responder, so the node name travels in
			// errorMessage, and main prints that value.
			response.setStatus(true);
			response.setErrorMessage(nodeName);
			return response;
		}
	}

	public static void main(String[] args) throws Exception {
		// Keep the printed answers readable: the cluster logs every step at INFO.
		LoggerService.init();
		org.apache.log4j.Logger.getRootLogger().setLevel(Level.WARN);

		// A temporary directory holds ZooKeeper's data, so each run starts with an empty one.
		int zooKeeperPort = freePort();
		EmbeddedZooKeeper zooKeeper = new EmbeddedZooKeeper(zooKeeperPort,
				Files.createTempDirectory("pm-example-zk").toString());
		zooKeeper.startZooKeeper();
		String zooKeeperHosts = "127.0.0.1:" + zooKeeperPort;

		// The servers are started first so that their bound ports are known when the nodes
		// register.
		Server serverA = startServer("pm-a");
		Server serverB = startServer("pm-b");
		// Each node's configuration is connected to ZooKeeper before init() is called on it.
		RingNodeClusterConfiguration nodeA = ringNode(zooKeeperHosts, "pm-a", "0,1,2", serverA);
		RingNodeClusterConfiguration nodeB = ringNode(zooKeeperHosts, "pm-b", "3,4,5", serverB);
		nodeA.init();
		nodeB.init();

		ClientClusterConfiguration client = new ClientClusterConfiguration();
		connect(client, zooKeeperHosts);
		client.init();
		ELContext elContext = new ELContext();
		elContext.setValue(ELContext.KeyName.CORRELATION_ID, "example");
		PolicyManagerClientService service = new PolicyManagerClientService(client, FACADE_URL, elContext);

		for (String key : new String[] { "alice", "bob", "carol", "dave", "erin", "frank", "grace", "heidi" }) {
			// Each key goes through the client's hash on the six-partition ring, so the answering
			// node depends only on which partition the key falls into.
			BusinessResponse response = service.invokeRequest(new HubBusinessRequest(null, "example", key, "lookup"));
			System.out.println("request key " + key + " -> answered by " + response.getErrorMessage());
		}
		// The status and the last answer are printed, and the last answer comes from one of the
		// two nodes.
		BusinessResponse multi = service.invokeMultiNodeRequest(new HubBusinessRequest(null, "example", "all", "reload"));
		System.out.println("multi-node request -> status " + multi.getStatus() + ", last answer by "
				+ multi.getErrorMessage());

		// The ZooKeeper sessions end with the JVM (their threads are daemons).
		serverA.stop();
		serverB.stop();
		zooKeeper.stopZooKeeper();
	}

	private static RingNodeClusterConfiguration ringNode(String zooKeeperHosts, String name, String partitions,
			Server server) throws Exception {
		// The connector was given no port, so Jetty bound a free one, and the node registers the
		// port actually in use.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		RingNodeClusterConfiguration node = new RingNodeClusterConfiguration(name, partitions, "127.0.0.1",
				String.valueOf(port));
		connect(node, zooKeeperHosts);
		return node;
	}

	private static void connect(ClusterConfiguration configuration, String zooKeeperHosts) throws Exception {
		// Every configuration gets its own DAO, initialised before use, and a resolver with the
		// same hash function and ring size. As a result, the client and the nodes compute the same
		// routes.
		ClusterConfigurationDAO dao = new ClusterConfigurationDAO();
		dao.setClusterCoordinatorHosts(zooKeeperHosts);
		dao.setComponentName(COMPONENT);
		dao.init();
		configuration.setClusterConfigurationDAO(dao);
		configuration.setNodeResolver(new NodeResolverService(new ConsistentRoutingStrategy(new FnvHashFunction(),
				RING_SIZE)));
	}

	private static Server startServer(String nodeName) throws Exception {
		final ContextAwareHessianExporter exporter = new ContextAwareHessianExporter();
		exporter.setElContext(new ELContext());
		exporter.setService(new NamedPolicyManagerFacade(nodeName));
		exporter.setServiceInterface(IPolicyManagerFacade.class);
		// No Spring container manages this exporter, so afterPropertiesSet is called by hand after
		// all its properties are set.
		exporter.afterPropertiesSet();

		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		// The server listens on the loopback address only, the same address the nodes register.
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		// A plain servlet at "/" + FACADE_URL passes every request to the exporter, so the facade
		// is served at the same path the client is given.
		context.addServlet(new ServletHolder(new HttpServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException,
					javax.servlet.ServletException {
				exporter.handleRequest(request, response);
			}
		}), "/" + FACADE_URL);
		server.setHandler(context);
		server.start();
		return server;
	}

	private static int freePort() throws IOException {
		// Binding to port 0 lets the operating system pick a free port. The socket is closed again
		// before the port number is returned.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
