package com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock;

import org.apache.zookeeper.ZooKeeper;

/**
 * Acquire and release callbacks both wake every thread waiting on mutex, and those waiters must
 * synchronize on that same object.
 */
public class DistributedLock implements LockListener {
	private Integer mutex;
	@SuppressWarnings("unused")
	private WriteLock writeLock;
	
	public DistributedLock(ZooKeeper zookeeper, String dir)throws Exception {
		mutex = new Integer(-1);
	}
	public void lock() throws Exception {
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
	}

}
