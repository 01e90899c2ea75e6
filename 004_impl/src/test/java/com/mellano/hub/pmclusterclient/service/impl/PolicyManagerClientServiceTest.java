package com.mellano.hub.pmclusterclient.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.pm.dto.BusinessResponse;
import com.mellano.hub.common.pm.dto.HubBusinessRequest;
import com.mellano.hub.common.pm.dto.IBusinessRequest;
import com.mellano.hub.common.pmclusterconfig.exception.PMClusterConfigError;
import com.mellano.hub.common.pmnodemanagement.services.IPolicyManagerFacade;
import com.mellano.hub.common.shared.remoting.ContextAwareHessianExporter;
import com.mellano.hub.common.eventlogger.dto.ELContext;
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
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PolicyManagerClientServiceTest {

	private static final ConcurrentLinkedQueue<String> handled = new ConcurrentLinkedQueue<String>();
	private static String zooKeeperHosts;
	private static Server serverA;
	private static Server serverB;
	private static RingNodeClusterConfiguration a;

	/** The caller's PM facade: answers with its node name. */
	static class NamedFacade implements IPolicyManagerFacade {
		private final String name;

		NamedFacade(String name) {
			this.name = name;
		}

		@Override
		public BusinessResponse handleRequest(IBusinessRequest businessRequest) {
			handled.add(name);
			BusinessResponse response = new BusinessResponse();
			response.setStatus(true);
			response.setErrorMessage(name);
			return response;
		}
	}

	@BeforeClass
	public static void startCluster() throws Exception {
		int zooKeeperPort = freePort();
		new EmbeddedZooKeeper(zooKeeperPort, Files.createTempDirectory("zk").toString()).startZooKeeper();
		zooKeeperHosts = "127.0.0.1:" + zooKeeperPort;
		serverA = server(new NamedFacade("a"));
		serverB = server(new NamedFacade("b"));
		a = ringNode("a", "0,1,2", serverA);
		a.init();
		ringNode("b", "3,4,5", serverB).init();
	}

	@AfterClass
	public static void stop() throws Exception {
		serverA.stop();
		serverB.stop();
	}

	@Test
	public void requestsGoToTheKeyOwnerAndMultiNodeRequestsReachEveryNode() throws Exception {
		PolicyManagerClientService service = new PolicyManagerClientService(client("pm"), "pm", new ELContext());
		for (int i = 0; i < 10; i++) {
			String key = "key" + i;
			BusinessResponse response = service.invokeRequest(new HubBusinessRequest(null, "d", key, "op"));
			assertTrue(response.getStatus());
			assertEquals(a.keyBelongsToTheNode(key) ? "a" : "b", response.getErrorMessage());
		}
		handled.clear();
		assertTrue(service.invokeMultiNodeRequest(new HubBusinessRequest(null, "d", "all", "op")).getStatus());
		assertEquals(2, handled.size());
		assertTrue(handled.contains("a") && handled.contains("b"));
	}

	@Test
	public void emptyClusterAnswersClusterIsEmptyAndFailingTriesAnswerGeneralError() throws Exception {
		PolicyManagerClientService empty = new PolicyManagerClientService(client("pm-empty"), "pm", null);
		IBusinessRequest request = new HubBusinessRequest(null, "d", "key1", "op");
		assertEquals(PMClusterConfigError.ClusterIsEmpty, empty.invokeRequest(request).getPolicyManagerError());
		assertEquals(PMClusterConfigError.ClusterIsEmpty, empty.invokeMultiNodeRequest(request).getPolicyManagerError());

		// a node whose server does not answer
		ringNode("dead", "0", "pm-dead", freePort()).init();
		PolicyManagerClientService dead = new PolicyManagerClientService(client("pm-dead"), "pm", null);
		dead.setRetriesNum(2);
		BusinessResponse single = dead.invokeRequest(request);
		BusinessResponse multi = dead.invokeMultiNodeRequest(request);
		assertFalse(single.getStatus() || multi.getStatus());
		assertEquals(PMClusterConfigError.GeneralError, single.getPolicyManagerError());
		assertEquals(PMClusterConfigError.GeneralError, multi.getPolicyManagerError());
	}

	private static RingNodeClusterConfiguration ringNode(String name, String partitions, Server server) throws Exception {
		return ringNode(name, partitions, "pm", ((ServerConnector) server.getConnectors()[0]).getLocalPort());
	}

	private static RingNodeClusterConfiguration ringNode(String name, String partitions, String component, int port)
			throws Exception {
		RingNodeClusterConfiguration node = new RingNodeClusterConfiguration(name, partitions, "127.0.0.1",
				String.valueOf(port));
		connect(node, component);
		return node;
	}

	private static ClientClusterConfiguration client(String component) throws Exception {
		ClientClusterConfiguration client = new ClientClusterConfiguration();
		connect(client, component);
		client.init();
		return client;
	}

	private static void connect(ClusterConfiguration configuration, String component) throws Exception {
		ClusterConfigurationDAO dao = new ClusterConfigurationDAO();
		dao.setClusterCoordinatorHosts(zooKeeperHosts);
		dao.setComponentName(component);
		dao.init();
		configuration.setClusterConfigurationDAO(dao);
		configuration.setNodeResolver(new NodeResolverService(new ConsistentRoutingStrategy(new FnvHashFunction(), 6)));
	}

	private static Server server(IPolicyManagerFacade facade) throws Exception {
		final ContextAwareHessianExporter exporter = new ContextAwareHessianExporter();
		exporter.setElContext(new ELContext());
		exporter.setService(facade);
		exporter.setServiceInterface(IPolicyManagerFacade.class);
		exporter.afterPropertiesSet();
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new HttpServlet() {
			@Override
			protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException,
					javax.servlet.ServletException {
				exporter.handleRequest(req, resp);
			}
		}), "/pm");
		server.setHandler(context);
		server.start();
		return server;
	}

	private static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
