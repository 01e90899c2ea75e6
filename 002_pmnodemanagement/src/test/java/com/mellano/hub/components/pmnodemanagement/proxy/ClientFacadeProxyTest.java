/*
 * Starts two ring nodes, a and b, in cluster "facades", each behind its own Jetty server. Each
 * serves Greeting over Hessian through a RingFacadeProxyFactoryBean guard, set up before the
 * node's init. Client proxies built from a ClientClusterConfiguration and a
 * FieldsBasedDispatchKeyGenerator must send keyed calls to the node that owns the key and send
 * broadcast calls to every node. The NodeGreeting instances record each reload in a shared queue
 * so broadcasts can be counted. Further tests cover the server guard refusing foreign keys and
 * calls on a node that was never initialised, rerouting after a node leaves, null dispatch
 * arguments, and checked exceptions passing through the client interceptor.
 */
package com.mellano.hub.components.pmnodemanagement.proxy;

import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.await;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.client;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.jetty;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.port;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.ringNode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellano.fuse.common.eventlogger.ServiceInvocationInterceptor;
import com.mellano.hub.common.pmclusterconfig.services.IClientClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClientClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.coordinator.RingNodeClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.initialization.ClasspathScanner;
import com.mellano.hub.components.pmnodemanagement.proxyfactory.ClientFacadeProxyFactoryBean;
import com.mellano.hub.components.pmnodemanagement.proxyfactory.RingFacadeProxyFactoryBean;
import com.mellano.hub.components.pmnodemanagement.services.impl.FieldsBasedDispatchKeyGenerator;
import com.mellano.hub.components.pmnodemanagement.services.impl.RoundRobinBasedDispatchKeyGenerator;
import com.mellano.hub.components.pmnodemanagement.services.impl.RunningTasksService;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.aopalliance.intercept.MethodInvocation;
import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.remoting.caucho.HessianServiceExporter;

/**
 * Two ring nodes serve Greeting over Hessian behind the server ring guard; the client facade proxy
 * routes by the @DispatchKey values and broadcasts @BroadcastMethod calls.
 */
public class ClientFacadeProxyTest {

	/**
	 * Shared by every NodeGreeting in the class, so a broadcast adds one entry per node that
	 * received it.
	 */
	private static final ConcurrentLinkedQueue<String> reloads = new ConcurrentLinkedQueue<String>();
	/**
	 * Given to node a only, so the test can check that a call without a dispatch key leaves no
	 * running key on a.
	 */
	private static final RunningTasksService tasksOfA = new RunningTasksService();
	private static ClasspathScanner scanner;
	private static RingNodeClusterConfiguration a;
	private static RingNodeClusterConfiguration b;
	private static Server serverA;
	private static Server serverB;

	@BeforeClass
	public static void startNodes() throws Exception {
		scanner = new ClasspathScanner();
		scanner.init();
		HessianServiceExporter exporterA = new HessianServiceExporter();
		HessianServiceExporter exporterB = new HessianServiceExporter();
		serverA = jetty(ImmutableMap.of("greeting", exporterA));
		serverB = jetty(ImmutableMap.of("greeting", exporterB));
		// The node's port is its server's port, so the cluster configuration directs clients to
		// the right Jetty instance.
		a = ringNode("facades", "a", "0,1,2", port(serverA));
		b = ringNode("facades", "b", "3,4,5", port(serverB));
		a.setRunningTasksService(tasksOfA);
		// The exporters are filled before init, so each node serves the guarded facade from the
		// moment it joins.
		export(exporterA, a);
		export(exporterB, b);
		a.init();
		b.init();
		// Routing is only stable once both nodes left wait mode and a sees both members.
		await(() -> !a.isNodeInWaitMode() && !b.isNodeInWaitMode() && a.getClusterConfiguration().size() == 2);
	}

	/** Puts the guarded node facade behind the exporter the node's server already holds. */
	private static void export(HessianServiceExporter exporter, RingNodeClusterConfiguration node) throws Exception {
		RingFacadeProxyFactoryBean guard = new RingFacadeProxyFactoryBean();
		guard.setFacadeInterface(Greeting.class);
		guard.setFacadeObject(new NodeGreeting(node.getCurrentNodeConfig().getNodeName()));
		guard.setRingNodeClusterConfiguration(node);
		guard.setClasspathScanner(scanner);
		exporter.setService(guard.getObject());
		exporter.setServiceInterface(Greeting.class);
		exporter.afterPropertiesSet();
	}

	@AfterClass
	public static void stop() throws Exception {
		serverA.stop();
		serverB.stop();
		a.close();
		b.close();
	}

	@Test
	public void callsGoToTheKeyOwnerAndBroadcastsReachEveryNode() throws Exception {
		Greeting greeting = clientProxy(client("facades"));

		for (int i = 0; i < 10; i++) {
			String key = "key" + i;
			// The node that answers must be the one that owns the key in a's view of the ring.
			assertEquals(a.keyBelongsToTheNode(key) ? "a" : "b", greeting.whoServes(key));
		}
		// fields joined by priority: id before region
		String orderKey = "7_north";
		assertEquals(a.keyBelongsToTheNode(orderKey) ? "a" : "b", greeting.whoServesOrder(new Greeting.Order("7", "north")));

		greeting.reload("key1");
		// reload is broadcast, so each node adds its name once.
		assertEquals(2, reloads.size());
		assertTrue(reloads.contains("a") && reloads.contains("b"));

		// a broadcast without any dispatch key reaches both nodes and counts no running task
		reloads.clear();
		greeting.reloadAll();
		assertEquals(2, reloads.size());
		assertTrue(tasksOfA.getRunningKeys().isEmpty());
	}

	@Test
	public void serverGuardRefusesForeignKeysAndCallsWhileWaiting() throws Exception {
		// Calls go straight to the guard without remoting. The facade answers "a" only for keys a
		// owns, and the guard throws for the rest.
		Greeting guardedA = RingServerFacadeProxy.newInstance(Greeting.class, new NodeGreeting("a"), a, scanner);
		String foreignKey = keyOwnedBy(b);
		try {
			guardedA.whoServes(foreignKey);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("does not belongs"));
		}
		assertEquals("a", guardedA.whoServes(keyOwnedBy(a)));

		// This node is built but never initialised. The guard rejects the call with a message
		// containing WAIT.
		RingNodeClusterConfiguration waiting = ringNode("facades-wait", "w", "0", 1003);
		Greeting guardedWaiting = RingServerFacadeProxy.newInstance(Greeting.class, new NodeGreeting("w"), waiting,
				scanner);
		try {
			guardedWaiting.whoServes("key1");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("WAIT"));
		}
	}

	@Test
	public void clientReroutesWhenANodeLeaves() throws Exception {
		ClientClusterConfiguration client = client("facades-leave");
		HessianServiceExporter exporterC = new HessianServiceExporter();
		HessianServiceExporter exporterD = new HessianServiceExporter();
		Server serverC = jetty(ImmutableMap.of("greeting", exporterC));
		Server serverD = jetty(ImmutableMap.of("greeting", exporterD));
		RingNodeClusterConfiguration c = ringNode("facades-leave", "c", "0,1,2", port(serverC));
		RingNodeClusterConfiguration d = ringNode("facades-leave", "d", "3,4,5", port(serverD));
		export(exporterC, c);
		export(exporterD, d);
		c.init();
		d.init();
		final Greeting greeting = clientProxy(client);
		final String key = keyOwnedBy(d);
		// Waits until the client's view includes d and the key is sent there.
		await(() -> "d".equals(greeting.whoServes(key)));

		// After d leaves, the client must pick up the new ring and send the same key to c.
		d.deleteNodeFromCluster();
		await(() -> "c".equals(greeting.whoServes(key)));
		serverC.stop();
		serverD.stop();
		c.close();
		d.close();
	}

	@Test
	public void aNullDispatchArgumentIsStillRouted() throws Exception {
		// A null argument is routed like the key "null", to whichever node owns that string.
		assertEquals(a.keyBelongsToTheNode("null") ? "a" : "b", clientProxy(client("facades")).whoServes(null));
	}

	@Test
	public void serverGuardTakesAFacadeThatImplementsTheInterfaceThroughItsSuperclass() throws Exception {
		// An empty anonymous subclass only gets Greeting through NodeGreeting, its superclass.
		Greeting guardedA = RingServerFacadeProxy.newInstance(Greeting.class, new NodeGreeting("a") {
		}, a, scanner);
		assertEquals("a", guardedA.whoServes(keyOwnedBy(a)));
	}

	/** A facade whose method declares a checked exception. */
	public interface Reader {
		String read(String key) throws IOException;
	}

	@Test(expected = IOException.class)
	public void aDeclaredExceptionPassesThroughTheInterceptorUnchanged() throws Exception {
		final Reader failing = key -> {
			throw new IOException("not readable");
		};
		IClientClusterConfiguration cluster = (IClientClusterConfiguration) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { IClientClusterConfiguration.class },
				(proxy, method, args) -> method.getName().equals("getFacadeInvoker") ? failing : null);
		ServiceInvocationInterceptor passThrough = new ServiceInvocationInterceptor() {
			@Override
			public Object invoke(MethodInvocation invocation) throws Throwable {
				return invocation.proceed();
			}
		};
		ClientFacadeProxy.newInstance(Reader.class, "reader", null, cluster, new RoundRobinBasedDispatchKeyGenerator(),
				passThrough).read("key1");
	}

	private static Greeting clientProxy(ClientClusterConfiguration client) throws Exception {
		FieldsBasedDispatchKeyGenerator generator = new FieldsBasedDispatchKeyGenerator();
		generator.setClasspathScanner(scanner);
		ClientFacadeProxyFactoryBean factory = new ClientFacadeProxyFactoryBean();
		factory.setFacadeInterface(Greeting.class);
		factory.setFacadeUrl("greeting");
		factory.setClientClusterConfiguration(client);
		factory.setDispatchKeyGenerator(generator);
		return (Greeting) factory.getObject();
	}

	private static String keyOwnedBy(RingNodeClusterConfiguration node) {
		// Loops with no bound until a "keyN" belongs to the node, so it assumes the node owns at
		// least one partition.
		for (int i = 0;; i++) {
			if (node.keyBelongsToTheNode("key" + i)) {
				return "key" + i;
			}
		}
	}

	static class NodeGreeting implements Greeting {
		private final String name;

		NodeGreeting(String name) {
			this.name = name;
		}

		@Override
		public String whoServes(String key) {
			return name;
		}

		@Override
		public String whoServesOrder(Order order) {
			return name;
		}

		@Override
		public String reload(String key) {
			reloads.add(name);
			return name;
		}

		@Override
		public String reloadAll() {
			// Goes through reload with a null key, so reloadAll also records the node's name in
			// reloads.
			return reload(null);
		}
	}
}
