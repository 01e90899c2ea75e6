package com.mellano.hub.components.pmnodemanagement.coordinator;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.IllegalNodeParameterException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterJoinFailedException;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

/**
 * The implementation of the cluster configuration object for the node usage.
 */
public abstract class NodeClusterConfiguration extends ClusterConfiguration
{
	/**
	 * Current node configuration.
	 */
	protected NodeConfig currentNodeConfig;

	private static Logger logger = LoggerService.getLogger(NodeClusterConfiguration.class);

	/**
	 * Constructor.
	 * 
	 * @param currentNodeConfig
	 *            input parameter for the currentNodeConfig
	 */
	public NodeClusterConfiguration(NodeConfig currentNodeConfig)
	{
		// Used for logging here and by subclasses when joining or deleting this node.
		this.currentNodeConfig = currentNodeConfig;
	}

	/**
	 * <pre>
	 * Joins a new node to Cluster. <br>
	 * </pre>
	 * 
	 * @throws IllegalNodeParameterException throws if the Node parameter is illegal.
	 * @throws PMNMClusterJoinFailedException throws if failed to join cluster for some reason.
	 * @throws CannotUpdateNodeException throws if failed to update node for some reason.
	 */
	public abstract void joinNewNodeToCluster() throws IllegalNodeParameterException, PMNMClusterJoinFailedException,
			CannotUpdateNodeException;

	/**
	 * <pre>
	 * Delete Node from Cluster. <br>
	 * </pre>
	 * 
	 * @throws IllegalNodeParameterException throws if the Node parameter is illegal.
	 * @throws PMNMClusterJoinFailedException throws if failed to join cluster for some reason.
	 * @throws CannotUpdateNodeException throws if failed to update node for some reason.
	 */
	public abstract void deleteNodeFromCluster() throws IllegalNodeParameterException, PMNMClusterJoinFailedException,
			CannotUpdateNodeException;

	/**
	 * Reconnects the DAO without rejoining. super.reconnect() calls the base method directly,
	 * bypassing the override below.
	 */
	public void reconnectToConfigurator()
	{

		logger.info("Reconnect the node [{0}] to the Zookeeper.", new Object[] { currentNodeConfig });

		super.reconnect();
	}

	@Override
	public void reconnect()
	{

		logger.info("Reconnect the node [{0}] to the Zookeeper.", new Object[] { currentNodeConfig });

		// The DAO reconnect comes first so the join runs on the new connection.
		super.reconnect();

		// Rejoin the current node to the cluster.
		try
		{
			// Rejoins because reconnecting alone does not join this node to the cluster again.
			joinNewNodeToCluster();
		}
		catch (Exception e)
		{
			// Join failures are logged with their cause, and reconnect() still returns normally so
			// the watcher goes on to refresh.
			logger.error("Failed to join the node [{0}] in the reconnect to the Zookeeper.",
					new Object[] { currentNodeConfig });
			logger.error("", e);
		}
	}
}
