package com.mellano.hub.components.pmnodemanagement.coordinator;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;
import com.mellano.hub.common.pmclusterconfig.services.IClusterConfiguration;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.dao.IClusterConfigurationDAO;
import com.mellano.hub.components.pmnodemanagement.services.INodeResolverService;
import com.mellano.hub.components.pmnodemanagement.services.impl.RoundRobinNodeResolverService;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The implementation of the cluster configuration object.
 */
public class ClusterConfiguration implements IClusterConfiguration, Refreshable
{
	protected IClusterConfigurationDAO clusterConfigurationDAO;

	/**
	 * the map holds the NodeName and the NodeConfig in this cluster.
	 */
	protected Map<String, NodeConfig> clusterConfiguration = ImmutableMap.of();

	private static Logger logger = LoggerService.getLogger(ClusterConfiguration.class);

	/**
	 * Round-robin by default. Whichever resolver is set receives each newly fetched node map in
	 * refreshClusterConfiguration.
	 */
	protected INodeResolverService nodeResolver = new RoundRobinNodeResolverService();

	/**
	 * @return the nodeResolver
	 */
	public INodeResolverService getNodeResolver()
	{
		return nodeResolver;
	}

	/**
	 * @param nodeResolver
	 *            the nodeResolver to set
	 */
	public void setNodeResolver(INodeResolverService nodeResolver)
	{
		this.nodeResolver = nodeResolver;
	}

	/**
	 * @return the clusterConfigurationDAO
	 */
	public IClusterConfigurationDAO getClusterConfigurationDAO()
	{
		return clusterConfigurationDAO;
	}

	/**
	 * @param clusterConfigurationDAO
	 *            the clusterConfigurationDAO to set
	 */
	public void setClusterConfigurationDAO(IClusterConfigurationDAO clusterConfigurationDAO)
	{
		this.clusterConfigurationDAO = clusterConfigurationDAO;
	}

	/**
	 * <pre>
	 * This method returns the cluster node configuration map, <br>
	 * refreshing it first when it is empty. <br>
	 * 
	 * </pre>
	 * 
	 * @throws PMNMGetClusterConfigurationFailedException throws if cannot get cluster configuration.
	 * 
	 * @return NodesConfiguration
	 */
	public Map<String, NodeConfig> getClusterConfiguration() throws PMNMGetClusterConfigurationFailedException
	{
		// Lazy load: an empty map triggers a refresh on every call, also when the cluster really
		// has no nodes.
		if (clusterConfiguration.isEmpty())
		{
			try
			{
				refreshClusterConfiguration();
			}
			catch (CannotUpdateNodeException e)
			{
				throw new PMNMGetClusterConfigurationFailedException(e, null);
			}
		}

		return clusterConfiguration;
	}

	/**
	 * Refresh Cluster Configuration method.
	 * 
	 * @throws PMNMGetClusterConfigurationFailedException throws if failed to get cluster configuration.
	 * @throws CannotUpdateNodeException throws if cannot update node.
	 */
	@Override
	public void refreshClusterConfiguration() throws PMNMGetClusterConfigurationFailedException,
			CannotUpdateNodeException
	{
		if (logger == null)
		{
			logger = LoggerService.getLogger(ClusterConfiguration.class);
		}

		logger.info("REFRESH CLUSTER CONFIGURATION", new Object[0]);

		try
		{
			// The DAO is handed this configuration object along with the request.
			clusterConfiguration = clusterConfigurationDAO.getClusterConfiguration(this);
		}
		catch (PMNMGetClusterConfigurationFailedException e)
		{
			logger.error("Cannot get the cluster configuration", e);
			// Reset to empty so the next getClusterConfiguration() call retries. The resolver is
			// not updated on this path and keeps the previous node set.
			clusterConfiguration = ImmutableMap.of();

			throw e;
		}

		// Reached only after a successful fetch.
		nodeResolver.updateCluster(clusterConfiguration);

		logger.info("END REFRESH CLUSTER CONFIGURATION", new Object[0]);
	}

	@Override
	public void reconnect()
	{
		// Only reconnects the DAO. The node map is not reloaded here.
		clusterConfigurationDAO.reconnect();
	}
}
