/*
 * Starts one Jetty server exposing the same echo service through a ContextAwareHessianExporter and
 * a HubServiceExporter. The test then builds clients with RemoteInvokersBuilderFactory for each
 * invoker type. The one-node cluster map points at the server's port, and buildConnectionMap
 * returns proxies keyed by node name. Each ServerEcho reads CORRELATION_ID and FUSE_ID from its
 * own ELContext. What it returns shows which values reached the server thread for the call, or
 * none when the client context is null.
 */
package com.mellano.hub.components.pmnodemanagement.invokers;

import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.jetty;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.port;
import static org.junit.Assert.assertEquals;

import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.eventlogger.dto.ELContext.KeyName;
import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.domain.RecoveryStatus;
import com.mellano.hub.common.shared.remoting.ContextAwareHessianExporter;
import com.mellano.hub.common.shared.remoting.HubServiceExporter;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.junit.Test;

/**
 * ELContext values travel as HTTP headers from the client's thread to the server's thread, over
 * Hessian and over the HTTP invoker.
 */
public class ContextOverRemotingTest {

	public interface ContextEcho {
		String seenContext();
	}

	static class ServerEcho implements ContextEcho {
		private final ELContext serverContext = new ELContext();

		@Override
		public String seenContext() {
			// String concatenation turns missing values into "null", so a call with no context
			// yields "null/null".
			return serverContext.getValue(KeyName.CORRELATION_ID) + "/" + serverContext.getValue(KeyName.FUSE_ID);
		}
	}

	@Test
	public void contextValuesReachTheServerOverHessianAndHttpInvoker() throws Exception {
		ContextAwareHessianExporter hessian = new ContextAwareHessianExporter();
		hessian.setElContext(new ELContext());
		hessian.setService(new ServerEcho());
		hessian.setServiceInterface(ContextEcho.class);
		// afterPropertiesSet makes each exporter ready before Jetty mounts it. The two are served
		// under the "hessian" and "invoker" paths.
		hessian.afterPropertiesSet();
		HubServiceExporter invoker = new HubServiceExporter();
		invoker.setElContext(new ELContext());
		invoker.setService(new ServerEcho());
		invoker.setServiceInterface(ContextEcho.class);
		invoker.afterPropertiesSet();
		Server server = jetty(ImmutableMap.of("hessian", hessian, "invoker", invoker));
		// One Active node named "n" at the server's actual port with no partitions, enough for the
		// builders to form the service URL.
		Map<String, NodeConfig> cluster = ImmutableMap.of("n", new NodeConfig("n", "127.0.0.1",
				String.valueOf(port(server)), new ArrayList<Integer>(), NodeStatus.Active, RecoveryStatus.Idle));

		ELContext clientContext = new ELContext();
		clientContext.setValue(KeyName.CORRELATION_ID, "corr-1");
		clientContext.setValue(KeyName.FUSE_ID, "fuse-1");

		// The URL path argument picks the exporter, and the client ELContext supplies the values
		// sent with each call.
		ContextEcho overHessian = RemoteInvokersBuilderFactory.getRemoteInvokersBuilder(RemoteInvokerType.HessianInvoker)
				.buildConnectionMap(cluster, ContextEcho.class, "hessian", clientContext).get("n");
		ContextEcho overInvoker = RemoteInvokersBuilderFactory.getRemoteInvokersBuilder(RemoteInvokerType.HTTPInvoker)
				.buildConnectionMap(cluster, ContextEcho.class, "invoker", clientContext).get("n");
		assertEquals("corr-1/fuse-1", overHessian.seenContext());
		assertEquals("corr-1/fuse-1", overInvoker.seenContext());

		// without a client context nothing is sent
		ContextEcho plain = RemoteInvokersBuilderFactory.getRemoteInvokersBuilder(RemoteInvokerType.HessianInvoker)
				.buildConnectionMap(cluster, ContextEcho.class, "hessian", null).get("n");
		assertEquals("null/null", plain.seenContext());
		server.stop();
	}
}
