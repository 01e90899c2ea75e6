package com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock;

import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.data.ACL;

/**
 * The ZooKeeper exclusive lock recipe. Each lock adds a sequential ephemeral child under dir; the
 * lowest child owns the lock, and every other one watches the child just before it and checks
 * again when that child goes.
 */
public class WriteLock {

	private static Logger logger = LoggerService.getLogger(WriteLock.class);

	private static final String PREFIX = "x-";
	private static final int RETRY_COUNT = 10;
	private static final long RETRY_DELAY_MS = 500;

	private final ZooKeeper zookeeper;
	private final String dir;
	private final List<ACL> acl;
	private final LockListener callback;
	/** One watcher per lock, so rechecks register it once per predecessor instead of stacking. */
	private final Watcher predecessorWatcher = new PredecessorWatcher();

	/** The full path of this lock's child, null while it has none. */
	private volatile String id;
	/** The full path of the lowest child, which owns the lock. */
	private volatile String ownerId;
	/** True while a create was sent whose reply may have been lost. */
	private boolean createPending;
	/** The data of this lock's child, which tells it from the children of other locks of the same session. */
	private final byte[] token = UUID.randomUUID().toString().getBytes();

	public WriteLock(ZooKeeper zookeeper, String dir, List<ACL> acl, LockListener callback) {
		this.zookeeper = zookeeper;
		this.dir = dir;
		this.acl = acl;
		this.callback = callback;
	}

	/**
	 * Tries to own the lock. Returns true when owned; otherwise the predecessor is watched and the
	 * callback hears lockAcquired once this lock becomes the owner.
	 */
	public synchronized boolean lock() throws KeeperException, InterruptedException {
		ensurePathExists();
		return retryOperation(new ZooKeeperOperation() {
			@Override
			public boolean execute() throws KeeperException, InterruptedException {
				while (true) {
					if (id == null) {
						if (createPending) {
							id = findOwnChild();
						}
						if (id == null) {
							createPending = true;
							id = zookeeper.create(dir + "/" + PREFIX, token, acl, CreateMode.EPHEMERAL_SEQUENTIAL);
							logger.debug("Created the lock node [{0}]", id);
						}
						createPending = false;
					}
					// The sequence numbers share one prefix and width, so name order is lock order.
					List<String> names = zookeeper.getChildren(dir, false);
					Collections.sort(names);
					String predecessor = null;
					boolean found = false;
					for (String name : names) {
						String path = dir + "/" + name;
						if (path.equals(id)) {
							found = true;
							break;
						}
						predecessor = path;
					}
					if (!found) {
						// The child is gone (e.g. a new session): queue again.
						id = null;
						continue;
					}
					ownerId = dir + "/" + names.get(0);
					if (predecessor == null) {
						if (callback != null) {
							callback.lockAcquired();
						}
						return true;
					}
					if (zookeeper.exists(predecessor, predecessorWatcher) != null) {
						logger.debug("The lock node [{0}] waits for [{1}]", id, predecessor);
						return false;
					}
				}
			}
		});
	}

	/**
	 * Deletes this lock's child, which hands the lock to the next waiter.
	 */
	public synchronized void unlock() {
		if (id == null) {
			return;
		}
		final String path = id;
		try {
			retryOperation(new ZooKeeperOperation() {
				@Override
				public boolean execute() throws KeeperException, InterruptedException {
					try {
						zookeeper.delete(path, -1);
					} catch (KeeperException.NoNodeException e) {
						// already gone
					}
					return true;
				}
			});
		} catch (KeeperException e) {
			throw new RuntimeException(e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new RuntimeException(e);
		} finally {
			id = null;
			ownerId = null;
			if (callback != null) {
				callback.lockReleased();
			}
		}
	}

	public boolean isOwner() {
		String currentId = id;
		return currentId != null && currentId.equals(ownerId);
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the child under dir that holds this lock's token, or null when there is none.
	 */
	private String findOwnChild() throws KeeperException, InterruptedException {
		for (String name : zookeeper.getChildren(dir, false)) {
			String path = dir + "/" + name;
			try {
				if (Arrays.equals(token, zookeeper.getData(path, false, null))) {
					return path;
				}
			} catch (KeeperException.NoNodeException e) {
				// deleted meanwhile
			}
		}
		return null;
	}

	private void ensurePathExists() throws KeeperException, InterruptedException {
		if (zookeeper.exists(dir, false) == null) {
			try {
				zookeeper.create(dir, null, acl, CreateMode.PERSISTENT);
			} catch (KeeperException.NodeExistsException e) {
				// created by another lock meanwhile
			}
		}
	}

	/**
	 * Runs the operation again after a lost connection, waiting a little longer each time.
	 */
	private boolean retryOperation(ZooKeeperOperation operation) throws KeeperException, InterruptedException {
		KeeperException exception = null;
		for (int i = 0; i < RETRY_COUNT; i++) {
			try {
				return operation.execute();
			} catch (KeeperException.ConnectionLossException e) {
				exception = e;
				Thread.sleep(RETRY_DELAY_MS * (i + 1));
			}
		}
		throw exception;
	}

	/**
	 * Checks the lock again when the predecessor's child is deleted, only while this lock still
	 * holds a child: a watcher never creates one.
	 */
	private class PredecessorWatcher implements Watcher {
		@Override
		public void process(WatchedEvent event) {
			if (event.getType() == Event.EventType.NodeDeleted) {
				synchronized (WriteLock.this) {
					try {
						if (id != null) {
							lock();
						}
					} catch (Exception e) {
						logger.error("", e);
					}
				}
			}
		}
	}
}
