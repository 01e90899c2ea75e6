/*
 * Exercises DistributedLock and WriteLock on real ZooKeeper sessions. The tests check waiting
 * behind a holder and the sequential child nodes left under the lock path after each round. A
 * LossyZooKeeper subclass makes one sequential create fail with ConnectionLoss, either after the
 * server made the node or before sending it. This shows that a retried create neither leaves an
 * orphan child ahead of the lock nor adopts the child of another lock in the same session.
 */
package com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock;

import static com.mellano.hub.components.pmnodemanagement.ClusterTestSupport.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.components.pmnodemanagement.ClusterTestSupport;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.data.ACL;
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

		// Within 500 ms the second lock must not be acquired while the first session holds it.
		assertEquals(false, secondOwns.await(500, TimeUnit.MILLISECONDS));
		// One child for the holder and one for the waiter, both under /TestLock.
		assertEquals(2, first.getChildren("/TestLock", false).size());
		firstLock.unlock();
		assertTrue(secondOwns.await(5, TimeUnit.SECONDS));
		secondLock.unlock();
		// After both unlocks no child may remain, so each unlock deletes its own node.
		assertEquals(0, first.getChildren("/TestLock", false).size());
		first.close();
		second.close();
	}

	@Test(timeout = 60000)
	public void aWaiterBehindALongHolderLeavesNoChildBehind() throws Exception {
		ZooKeeper first = connect();
		ZooKeeper second = connect();
		// Ten rounds with hold times growing from 300 ms by 70 ms each, up to 930 ms in round 9,
		// so the waiter is still queued for varying times when the holder releases.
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
			// Gives the waiter's delete time to be visible on the other session before the
			// children are counted.
			Thread.sleep(100);
			assertEquals(0, first.getChildren("/LongLock", false).size());
		}
		// A fresh session must get the lock in under a second. A leftover child ahead of it would
		// make it wait.
		final DistributedLock later = new DistributedLock(connect(), "/LongLock");
		long start = System.currentTimeMillis();
		later.lock();
		assertTrue(System.currentTimeMillis() - start < 1000);
		later.unlock();
		first.close();
		second.close();
	}

	@Test(timeout = 20000)
	public void aCreateWhoseReplyIsLostLeavesNoChildAheadOfTheLock() throws Exception {
		LossyZooKeeper session = new LossyZooKeeper();
		// The sequential node is created on the server, but the caller gets ConnectionLoss, so the
		// lock has to cope with its own unreported child.
		session.loseReply = true;
		DistributedLock lock = new DistributedLock(session, "/LostReplyLock");
		lock.lock();
		lock.unlock();
		// After lock and unlock the path must be empty, so the child from the lost reply was not
		// left behind.
		assertEquals(0, session.getChildren("/LostReplyLock", false).size());
		session.close();
	}

	@Test(timeout = 20000)
	public void aRetriedCreateDoesNotTakeTheChildOfAnotherLockOfTheSameSession() throws Exception {
		LossyZooKeeper session = new LossyZooKeeper();
		DistributedLock holder = new DistributedLock(session, "/SharedSessionLock");
		holder.lock();
		// The next sequential create is refused before reaching the server. This happens while the
		// same session already owns a child under the path through holder.
		session.loseRequest = true;
		WriteLock second = new WriteLock(session, "/SharedSessionLock", ZooDefs.Ids.OPEN_ACL_UNSAFE, null);
		// WriteLock.lock returns false because holder still owns the lock. The retry must not
		// treat holder's child, made by the same session, as its own.
		assertFalse(second.lock());
		holder.unlock();
		second.unlock();
		session.close();
	}

	/** A session whose next sequential create fails with ConnectionLoss, after or before the server makes it. */
	private static class LossyZooKeeper extends ZooKeeper {
		/**
		 * When set, the next EPHEMERAL_SEQUENTIAL create is made on the server and then reported
		 * as ConnectionLoss. The flag resets after one use.
		 */
		volatile boolean loseReply;
		/**
		 * When set, the next EPHEMERAL_SEQUENTIAL create throws ConnectionLoss without calling the
		 * server. The flag also resets after one use.
		 */
		volatile boolean loseRequest;

		LossyZooKeeper() throws Exception {
			super(ClusterTestSupport.zooKeeper(), 20000, event -> {
			});
			// Waits up to 200 × 50 ms, which is 10 s, for the session to connect before any lock
			// uses it.
			for (int i = 0; i < 200 && getState() != States.CONNECTED; i++) {
				Thread.sleep(50);
			}
		}

		@Override
		public String create(String path, byte[] data, List<ACL> acl, CreateMode mode) throws KeeperException,
				InterruptedException {
			// Creates of any other mode pass through unchanged, so only lock children are
			// affected.
			if (mode == CreateMode.EPHEMERAL_SEQUENTIAL && loseRequest) {
				loseRequest = false;
				throw new KeeperException.ConnectionLossException();
			}
			String created = super.create(path, data, acl, mode);
			if (mode == CreateMode.EPHEMERAL_SEQUENTIAL && loseReply) {
				loseReply = false;
				throw new KeeperException.ConnectionLossException();
			}
			return created;
		}
	}
}
