package com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock;

import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;

/**
 * Acquire and release callbacks both wake every thread waiting on mutex, and those waiters must
 * synchronize on that same object.
 */
public class DistributedLock implements LockListener {
	/**
	 * The lock is also taken from ZooKeeper watcher callbacks, where the waiting thread is the one
	 * that would deliver the predecessor's deletion; so waiters look again after this period.
	 */
	private static final long RECHECK_MS = 200;
	private Integer mutex;
	private WriteLock writeLock;
	
	public DistributedLock(ZooKeeper zookeeper, String dir)throws Exception {
		mutex = new Integer(-1);
		writeLock = new WriteLock(zookeeper, dir, ZooDefs.Ids.OPEN_ACL_UNSAFE, this);
	}
	public void lock() throws Exception {
		writeLock.lock();
		while (!writeLock.isOwner()) {
			synchronized (mutex) {
				if (!writeLock.isOwner()) {
					mutex.wait(RECHECK_MS);
				}
			}
			if (!writeLock.isOwner()) {
				writeLock.lock();
			}
		}
	}
	@Override
	public void lockAcquired() {
		synchronized (mutex) {
			mutex.notifyAll();
		}
	}

	@Override
	public void lockReleased() {
		synchronized (mutex) {
			mutex.notifyAll();
		}
	}

	public void unlock() {
		writeLock.unlock();
	}

}
