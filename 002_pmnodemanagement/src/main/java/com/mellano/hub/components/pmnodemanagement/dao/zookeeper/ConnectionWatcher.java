package com.mellano.hub.components.pmnodemanagement.dao.zookeeper;

import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterConnectionFailedException;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooKeeper;

/**
 * A Zookeeper ConnectionWatcher that provides the functionality for connection.
 */
public class ConnectionWatcher implements Watcher {

	/** The session timeout. */
	private static final int SESSION_TIMEOUT = 20000;
	
	/** The connection timeout. */
	private static final long CONNECTION_TIMEOUT = 10000;

	/** The logger. */
	private static Logger logger = LoggerService
			.getLogger(ConnectionWatcher.class);

	/** The zookeeper object. */
	protected ZooKeeper zk;

	/** The connected signal. */
	private CountDownLatch connectedSignal = new CountDownLatch(1);

	/** The zk hosts. */
	private String zkHosts;

	/**
	 * Connects.
	 * 
	 * @return true if connection established. otherwise false. 
	 */
	private boolean connect() {

		try {

			// A CountDownLatch cannot be reset, so each attempt gets a fresh one for process() to
			// release.
			connectedSignal = new CountDownLatch(1);

			// The constructor returns before the session exists. The connection is signalled later
			// through process().
			zk = new ZooKeeper(zkHosts, SESSION_TIMEOUT, this);

			// This waits at most 10 s. On timeout it returns false, and zk keeps the new instance,
			// which goes on trying; reconnect() closes it before its next attempt.
			boolean result = connectedSignal.await(CONNECTION_TIMEOUT,
					TimeUnit.MILLISECONDS);

			if (result) {
				logger.info("Connected to the cluster with hosts [{0}]", zkHosts);
				logger.info("Connected to the cluster with hosts [{0}]",
						zkHosts);

				return true;
			} else {
				logger.error("Cannot connect to the cluster with hosts: [{0}].",
						zkHosts);
				return false;
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return false;
		} catch (Exception e) {
			logger.error("Cannot connect to the cluster with hosts: [{0}].",
					zkHosts);
			logger.error("", e);

			return false;
		}
	}

	public void connect(String hosts)
			throws PMNMClusterConnectionFailedException {

		logger.info("Connect to the cluster with hosts [{0}]", hosts);

		this.zkHosts = hosts;

		// A failed connection throws. The client is kept, so it still connects once the hosts serve.
		if (!connect()) {
			throw new PMNMClusterConnectionFailedException(null, hosts);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.zookeeper.Watcher#process(org.apache.zookeeper.WatchedEvent)
	 */
	public void process(WatchedEvent event) { // Watcher interface
		// Only SyncConnected releases the latch. Disconnected and Expired states start no
		// reconnect from here.
		if (event.getState() == Watcher.Event.KeeperState.SyncConnected) {
			connectedSignal.countDown();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mellano.hub.components.pmnodemanagement.dao.IClusterConfigurationDAO
	 * #reconnect()
	 */

	public void reconnect() {

		logger.info("Reconnect the client to the Zookeeper with hosts [{0}]",
				zkHosts);

		if (zk != null) {
			try {
				close();
			} catch (InterruptedException e) {
				logger.error("Cannot close the connection to the Zookeeper with hosts [{0}]",
						zkHosts);
			}
		}

		// This retries until it succeeds and blocks the calling thread. Each round is up to 10 s
		// of waiting plus a 20 s pause, and an interrupt stops the retries.
		while (!connect()) {
			try {
				
				logger.info("Sleep [{0}] sec. for the next try to connect.",
						TimeUnit.MILLISECONDS.toSeconds(SESSION_TIMEOUT));
				TimeUnit.MILLISECONDS.sleep(SESSION_TIMEOUT);
				zk.close();
			} catch (InterruptedException e1) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mellano.hub.components.pmnodemanagement.dao.IClusterConfigurationDAO
	 * #close()
	 */
	public void close() throws InterruptedException {

		logger.info("Close the old client connection to the Zookeeper");

		// connect must have run first, because zk is null before that.
		zk.close();

		logger.info("The connection to the Zookeeper was closed.");
	}

}
