/*
 * Checks that a node whose ZooKeeper session has expired still reloads the cluster configuration
 * exactly once, even when rejoining the cluster fails. A dynamic proxy implements
 * IClusterConfigurationDAO: addNodeToCluster throws a join failure, getClusterConfiguration counts
 * its calls and returns an empty map, and every other method returns null. A
 * ClusterConfigurationWatcher is wired to the node through setRefreshable and then given a
 * session-expiry event.
 */
package com.mellano.hub.components.pmnodemanagement.coordinator;

import static org.junit.Assert.assertEquals;

import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterJoinFailedException;
import com.mellano.hub.components.pmnodemanagement.dao.IClusterConfigurationDAO;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher.Event.EventType;
import org.apache.zookeeper.Watcher.Event.KeeperState;
import org.junit.Test;

public class NodeClusterConfigurationTest {

	@Test
	public void aFailedRejoinAfterExpiryStillRefreshesTheConfiguration() throws Exception {
		final AtomicInteger fetches = new AtomicInteger();
		SimpleNodeClusterConfiguration node = new SimpleNodeClusterConfiguration("s", "127.0.0.1", "1");
		node.setClusterConfigurationDAO((IClusterConfigurationDAO) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IClusterConfigurationDAO.class }, (proxy, method, args) -> {
					if (method.getName().equals("addNodeToCluster")) {
						throw new PMNMClusterJoinFailedException(null, "s", "group");
					}
					if (method.getName().equals("getClusterConfiguration")) {
						fetches.incrementAndGet();
						return ImmutableMap.of();
					}
					return null;
				}));
		ClusterConfigurationWatcher watcher = new ClusterConfigurationWatcher();
		watcher.setRefreshable(node);
		// EventType.None with KeeperState.Expired is a session-level event, so it has no node
		// path. The watcher passes it on to the node set through setRefreshable. The node's rejoin
		// throws, and the assertion below still requires exactly one configuration fetch after
		// that failure.
		watcher.process(new WatchedEvent(EventType.None, KeeperState.Expired, null));
		assertEquals(1, fetches.get());
	}
}
