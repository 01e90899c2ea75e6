package com.mellano.hub.components.pmnodemanagement.dao;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterConnectionFailedException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterJoinFailedException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;
import com.mellano.hub.components.pmnodemanagement.coordinator.Refreshable;

import java.util.Map;

/**
 * The Interface IClusterConfigurationDAO.
 */
public interface IClusterConfigurationDAO {

	/**
	 * Gets the cluster configuration.
	 *
	 * @param refreshable the refreshable
	 * @return the cluster configuration
	 * @throws PMNMGetClusterConfigurationFailedException the PMNM get cluster configuration failed exception
	 */
	public Map<String, NodeConfig> getClusterConfiguration(
			Refreshable refreshable)
			throws PMNMGetClusterConfigurationFailedException;

	/**
	 * Connects to the cluster. 
	 *
	 * @param clusterCoordinatorHosts the comma separated string of hosts. 
	 * @throws PMNMClusterConnectionFailedException the PMNM cluster connection failed exception
	 */
	public void connect(String clusterCoordinatorHosts)
			throws PMNMClusterConnectionFailedException;

	/**
	 * Close connection to the cluster.
	 *
	 * @throws InterruptedException the interrupted exception
	 */
	public void close() throws InterruptedException;

	/**
	 * Reconnects to the cluster. 
	 */
	public void reconnect();

	/**
	 * Adds the node to cluster.
	 *
	 * @param localNode the local node
	 * @throws PMNMClusterJoinFailedException the PMNM cluster join failed exception
	 */
	public void addNodeToCluster(NodeConfig localNode)
			throws PMNMClusterJoinFailedException;

	/**
	 * Updates node status without the version.
	 *
	 * @param currentNodeConfig the current node config
	 * @param newStatus the new status
	 * @param withLock update with or without lock
	 * @return true if node status updated successfully
	 * @throws CannotUpdateNodeException the cannot update node exception
	 */
	public boolean updateNodeStatusWithoutVersion(NodeConfig currentNodeConfig,
			NodeStatus newStatus, boolean withLock)
			throws CannotUpdateNodeException;

	/**
	 * Changes node status from Update to Active with the version.
	 *
	 * @param currentNodeConfig the current node config
	 * @throws CannotUpdateNodeException the cannot update node exception
	 */
	public void changeUpdateToActiveNodeStatus(NodeConfig currentNodeConfig)
			throws CannotUpdateNodeException;

	/**
	 * Adds the node and update cluster nodes status.
	 *
	 * @param localNode the local node
	 * @throws PMNMClusterJoinFailedException the PMNM cluster join failed exception
	 */
	public void addNodeAndUpdateCluster(NodeConfig localNode)
			throws PMNMClusterJoinFailedException;

	/**
	 * Sets the component name.
	 *
	 * @param componentName the new component name
	 */
	public void setComponentName(String componentName);

	/**
	 * Gets the component name.
	 *
	 * @return the component name
	 */
	public String getComponentName();

	/**
	 * Delete node from cluster.
	 *
	 * @param node the node
	 * @throws PMNMClusterJoinFailedException the PMNM cluster join failed exception
	 */
	public void deleteNodeFromCluster(NodeConfig node)
			throws PMNMClusterJoinFailedException;

}
