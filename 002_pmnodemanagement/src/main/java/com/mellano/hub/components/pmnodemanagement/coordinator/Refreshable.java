/*
 * The contract the ZooKeeper watcher calls: reload the cluster configuration, and reconnect after
 * a session expiry before reloading.
 */
package com.mellano.hub.components.pmnodemanagement.coordinator;

import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;

public interface Refreshable
{
	void refreshClusterConfiguration() throws PMNMGetClusterConfigurationFailedException, CannotUpdateNodeException;

	void reconnect();
}
