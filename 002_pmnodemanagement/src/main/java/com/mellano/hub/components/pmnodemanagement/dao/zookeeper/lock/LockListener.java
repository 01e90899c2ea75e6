package com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock;

/**
 * Callbacks through which a lock tells its holder that it was acquired or released.
 */
public interface LockListener {
	/**
	 * Callback for lock aquisition
	 */
	void lockAcquired();

	/**
	 * Callback for lock release
	 */
	void lockReleased();

}
