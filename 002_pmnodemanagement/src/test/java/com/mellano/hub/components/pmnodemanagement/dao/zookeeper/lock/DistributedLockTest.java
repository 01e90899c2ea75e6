package com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock;

import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

	@Test(timeout = 60000)
	public void aWaiterBehindALongHolderLeavesNoChildBehind() throws Exception {
		ZooKeeper first = connect();
		ZooKeeper second = connect();
		for (int round = 0; round < 10; round++) {
			DistributedLock holder = new DistributedLock(first, "/LongLock");
			final DistributedLock waiter = new DistributedLock(second, "/LongLock");
			holder.lock();
			final CountDownLatch waiterDone = new CountDownLatch(1);
			new Thread(() -> {
				try {
					waiter.lock();
					waiter.unlock();
					waiterDone.countDown();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}).start();
			Thread.sleep(300 + round * 70);
			holder.unlock();
			assertTrue(waiterDone.await(5, TimeUnit.SECONDS));
			Thread.sleep(100);
			assertEquals(0, first.getChildren("/LongLock", false).size());
		}
		final DistributedLock later = new DistributedLock(connect(), "/LongLock");
		long start = System.currentTimeMillis();
		later.lock();
		assertTrue(System.currentTimeMillis() - start < 1000);
		later.unlock();
		first.close();
		second.close();
	}
}
