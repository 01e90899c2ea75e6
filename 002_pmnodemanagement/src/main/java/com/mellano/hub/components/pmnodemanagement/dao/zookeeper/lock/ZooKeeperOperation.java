package com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock;

import org.apache.zookeeper.KeeperException;

/**
 * One ZooKeeper action that a caller may run several times until it completes without failing.
 */
public interface ZooKeeperOperation {
	/**
	 * Perform zookeeper operation which should be executed with retry
	 * attempts. Must refresh any versions before making call so that when
	 * operation is retried the version will be current.
	 *
	 * @return true if node created, false otherwise
	 * @exception KeeperException
	 */
	public boolean execute() throws KeeperException, InterruptedException;

}
