package com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.components.pmnodemanagement.ClusterTestSupport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;
import org.junit.Test;

public class DistributedLockTest {

	@Test
	public void secondHolderWaitsUntilTheFirstUnlocks() throws Exception {
		ZooKeeper first = connect();
		ZooKeeper second = connect();
		DistributedLock firstLock = new DistributedLock(first, "/TestLock");
		final DistributedLock secondLock = new DistributedLock(second, "/TestLock");

		firstLock.lock();
		final CountDownLatch secondOwns = new CountDownLatch(1);
		Thread waiter = new Thread(() -> {
			try {
				secondLock.lock();
				secondOwns.countDown();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		waiter.start();

		assertEquals(false, secondOwns.await(500, TimeUnit.MILLISECONDS));
		assertEquals(2, first.getChildren("/TestLock", false).size());
		firstLock.unlock();
		assertTrue(secondOwns.await(5, TimeUnit.SECONDS));
		secondLock.unlock();
		assertEquals(0, first.getChildren("/TestLock", false).size());
		first.close();
		second.close();
	}

	private static ZooKeeper connect() throws Exception {
		final CountDownLatch connected = new CountDownLatch(1);
		ZooKeeper zk = new ZooKeeper(ClusterTestSupport.zooKeeper(), 20000, event -> {
			if (event.getState() == Watcher.Event.KeeperState.SyncConnected) {
				connected.countDown();
			}
		});
		assertTrue(connected.await(10, TimeUnit.SECONDS));
		return zk;
	}
}
