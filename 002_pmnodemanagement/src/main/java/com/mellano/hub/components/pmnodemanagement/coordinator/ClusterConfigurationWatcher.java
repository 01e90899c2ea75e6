/*
 * Handles ZooKeeper events by reloading the cluster configuration through a `Refreshable`. A
 * session expiry triggers a reconnect first, and an event in the `Disconnected` state causes no
 * reload.
 */
package com.mellano.hub.components.pmnodemanagement.coordinator;

import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import org.apache.zookeeper.WatchedEvent;
import org.apache.zookeeper.Watcher;

/**
 * The implementation Watcher object to watch on the Zookeeper events.
 */
public class ClusterConfigurationWatcher implements Watcher
{
	/**
	 * Must be set before the first event arrives; `process` uses it without a null check.
	 */
	private Refreshable refreshable;
	private static Logger logger = LoggerService.getLogger(ClusterConfigurationWatcher.class);

	/**
	 * @return the refreshable
	 */
	public Refreshable getRefreshable()
	{
		return refreshable;
	}

	/**
	 * @param refreshable
	 *            the refreshable to set
	 */
	public void setRefreshable(Refreshable refreshable)
	{
		this.refreshable = refreshable;
	}

	/**
	 * Process method implementation of the Watcher process.
	 * 
	 * @param event
	 *            on parameter
	 */
	public void process(WatchedEvent event)
	{
		if (logger == null)
		{
			logger = LoggerService.getLogger(ClusterConfigurationWatcher.class);
		}

		logger.info("Got the event: [{0}] from the Zokeeper", new Object[] { event });

		// An `Expired` event is also not `Disconnected`, so it reconnects and then falls through
		// to the refresh. `SyncConnected` only refreshes, and `Disconnected` only logs.
		if (event.getState() == Event.KeeperState.Expired)
		{
			refreshable.reconnect();
		}

		if (event.getState() != Event.KeeperState.Disconnected)
		{
			try
			{
				refreshable.refreshClusterConfiguration();
			}
			catch (PMNMGetClusterConfigurationFailedException e)
			{
				logger.error("Cannot get cluster configuration for the group", new Object[0]);
				logger.error("", e);
			}
			catch (CannotUpdateNodeException e)
			{
				logger.error("Cannot update node", new Object[0]);
				logger.error("", e);
			}
		}
	}
}
