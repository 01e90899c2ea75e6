/*
 * Runs ring nodes against a shared ZooKeeper through the ClusterTestSupport helpers. The tests
 * cover how the ring's partitions are split when a second node joins and handed back when it
 * leaves. They check that a node joining while another session holds /ClusterLock still becomes
 * Active. They also check that a promotion from Update to Active refused by the DAO never reaches
 * the active-node listener. Each shared test polls with await, because membership changes spread
 * to the nodes asynchronously through ZooKeeper.
 */
package com.mellano.hub.components.pmnodemanagement.coordinator;

import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.await;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.connect;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.ringNode;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.ringResolver;
import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.domain.RecoveryStatus;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.services.IActiveNodeListener;
import com.mellano.hub.common.pmclusterconfig.services.IAddPartitionsListener;
import com.mellano.hub.components.pmnodemanagement.dao.IClusterConfigurationDAO;
import com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock.DistributedLock;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.zookeeper.ZooKeeper;
import org.junit.Test;

public class RingNodeClusterConfigurationTest {

	@Test
	public void secondNodeSplitsThePartitionsAndMovesTheFirstThroughUpdateBackToActive() throws Exception {
		final RingNodeClusterConfiguration a = ringNode("ring-join", "a", "0,1,2", 1001);
		final CountDownLatch aBackToActive = new CountDownLatch(1);
		a.setActiveNodeListener(new IActiveNodeListener() {
			@Override
			public void processActiveNode() {
				aBackToActive.countDown();
			}
		});
		// The listener is set before init so that it also sees the Active notification that
		// follows b's join.
		a.init();
		awaitActive(a, "a");

		final RingNodeClusterConfiguration b = ringNode("ring-join", "b", "3,4,5", 1002);
		b.init();

		// b's join set a to Update; a turns itself Active again once its running keys are its own
		assertTrue(aBackToActive.await(15, TimeUnit.SECONDS));
		awaitActive(a, "a");
		awaitActive(a, "b");

		// Ownership is only checked once neither node is in wait mode and both see two members.
		// Before that, keyBelongsToTheNode can answer from an old view of the ring.
		await(() -> !a.isNodeInWaitMode() && !b.isNodeInWaitMode()
				&& a.getClusterConfiguration().size() == 2 && b.getClusterConfiguration().size() == 2);
		Set<String> owners = new HashSet<String>();
		// Each of the 20 keys must belong to exactly one node. A must own exactly the keys whose
		// partition is 0, 1 or 2, which is its configured list.
		for (int i = 0; i < 20; i++) {
			String key = "key" + i;
			boolean ownedByA = a.keyBelongsToTheNode(key);
			assertNotEquals(ownedByA, b.keyBelongsToTheNode(key));
			assertEquals(ownedByA, a.getPartition(key) <= 2);
			owners.add(ownedByA ? "a" : "b");
		}
		// Both names must appear, so each node owns at least one of the 20 keys and the split is
		// not all on one side.
		assertEquals(2, owners.size());
		a.close();
		b.close();
	}

	@Test
	public void leavingNodeHandsItsPartitionsToThePeer() throws Exception {
		final RingNodeClusterConfiguration a = ringNode("ring-leave", "a", "0,1,2", 1001);
		final BlockingQueue<Set<Integer>> added = new LinkedBlockingQueue<Set<Integer>>();
		a.setAddPartitionsListener(new IAddPartitionsListener() {
			@Override
			public void processNewPartitions(Set<Integer> partitions) {
				added.add(partitions);
			}

			@Override
			public void finishProcess() {
			}
		});
		a.init();
		final RingNodeClusterConfiguration b = ringNode("ring-leave", "b", "3,4,5", 1002);
		b.init();
		awaitActive(a, "a");
		awaitActive(a, "b");
		// Waits until a sees both members and has given up a key in partition 3, which b took
		// over.
		await(() -> a.getClusterConfiguration().size() == 2 && !a.keyBelongsToTheNode(keyOf(a, 3)));

		// alone, a recovered the whole ring; b's arrival took 3..5 away
		assertEquals(ImmutableSet.of(0, 1, 2, 3, 4, 5), added.poll(5, TimeUnit.SECONDS));
		// When b leaves, the listener on a must receive partitions 3, 4 and 5 as one set, and a
		// key in partition 3 must belong to a again.
		b.deleteNodeFromCluster();
		assertEquals(ImmutableSet.of(3, 4, 5), added.poll(15, TimeUnit.SECONDS));
		assertTrue(a.keyBelongsToTheNode(keyOf(a, 3)));
		a.close();
		b.close();
	}

	@Test(timeout = 60000)
	public void nodeJoiningWhileAnotherSessionHoldsTheClusterLockTurnsActive() throws Exception {
		// A separate session takes /ClusterLock and a background thread releases it after about
		// 1.5 s, so a.init has to wait for the lock and still reach Active within the 60 s limit.
		ZooKeeper other = connect();
		final DistributedLock clusterLock = new DistributedLock(other, "/ClusterLock");
		clusterLock.lock();
		new Thread(() -> {
			try {
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			clusterLock.unlock();
		}).start();
		RingNodeClusterConfiguration a = ringNode("ring-locked", "a", "0,1,2", 1001);
		a.init();
		awaitActive(a, "a");
		a.close();
		other.close();
	}

	@Test
	public void aRefusedUpdateToActiveIsNotReportedAsActive() throws Exception {
		// The DAO reports this node itself in Update status with version 1, so a refresh tries to
		// move it to Active.
		final NodeConfig inUpdate = new NodeConfig("u", "127.0.0.1", "1001", Arrays.asList(0, 1, 2), NodeStatus.Update,
				RecoveryStatus.Idle);
		inUpdate.setVersion(1);
		RingNodeClusterConfiguration node = new RingNodeClusterConfiguration("u", "0,1,2", "127.0.0.1", "1001");
		node.setNodeResolver(ringResolver());
		node.setClusterConfigurationDAO((IClusterConfigurationDAO) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IClusterConfigurationDAO.class }, (proxy, method, args) -> {
					// The promotion is refused with CannotUpdateNodeException. Any other method
					// returns the one-node map or null.
					if (method.getName().equals("changeUpdateToActiveNodeStatus")) {
						throw new CannotUpdateNodeException(null, "u", NodeStatus.Update, NodeStatus.Active);
					}
					return method.getName().equals("getClusterConfiguration") ? ImmutableMap.of("u", inUpdate) : null;
				}));
		final AtomicBoolean reportedActive = new AtomicBoolean();
		node.setActiveNodeListener(() -> reportedActive.set(true));
		// A single synchronous refresh is enough here, because the refused promotion must leave
		// the listener uncalled.
		node.refreshClusterConfiguration();
		assertFalse(reportedActive.get());
	}

	private static void awaitActive(final RingNodeClusterConfiguration member, final String nodeName) throws Exception {
		// Reads the status of nodeName as seen by member and polls until it is Active.
		await(() -> status(member, nodeName) == NodeStatus.Active);
	}

	/** A key that falls into the given partition. */
	private static String keyOf(RingNodeClusterConfiguration node, int partition) {
		// Loops with no bound until some "keyN" hashes to the given partition, so it only ends for
		// a partition the node's hashing can return.
		for (int i = 0;; i++) {
			if (node.getPartition("key" + i) == partition) {
				return "key" + i;
			}
		}
	}
}
