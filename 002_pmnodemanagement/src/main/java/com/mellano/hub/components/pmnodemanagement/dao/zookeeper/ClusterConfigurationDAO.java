package com.mellano.hub.components.pmnodemanagement.dao.zookeeper;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterConnectionFailedException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterJoinFailedException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;
import com.mellano.hub.common.pmclusterconfig.services.IZookeeperStateHolder;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClusterConfigurationWatcher;
import com.mellano.hub.components.pmnodemanagement.coordinator.Refreshable;
import com.mellano.hub.components.pmnodemanagement.dao.IClusterConfigurationDAO;
import com.mellano.hub.components.pmnodemanagement.dao.zookeeper.lock.DistributedLock;
import com.mellano.hub.components.pmnodemanagement.utils.PMUtil;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.KeeperException;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.data.Stat;

/**
 * The implementation of the IClusterConfigurationDAO.
 */
public class ClusterConfigurationDAO extends ConnectionWatcher
		implements IClusterConfigurationDAO, IZookeeperStateHolder {

	/**
	 * Every cluster-wide change goes through this one lock path. That covers
	 * addNodeAndUpdateCluster and updateStatusWithLock, so a join and a locked status update never
	 * run at the same time.
	 */
	private static final String CLUSTER_LOCK = "/ClusterLock";
	private ClusterConfigurationWatcher clusterConfigurationWatcher = new ClusterConfigurationWatcher();
	protected String clusterCoordinatorHosts;
	protected String componentName;

	/** The logger. */
	private static Logger logger = LoggerService
			.getLogger(ClusterConfigurationDAO.class);

	/**
	 * Gets the component name.
	 *
	 * @return the component name
	 */
	@Override
	public String getComponentName() {
		return componentName;
	}

	/**
	 * Sets the component name.
	 *
	 * @param componentName the new component name
	 */
	@Override
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	/**
	 * Gets the cluster coordinator hosts.
	 *
	 * @return the cluster coordinator hosts
	 */
	public String getClusterCoordinatorHosts() {
		return clusterCoordinatorHosts;
	}

	/**
	 * Sets the cluster coordinator hosts.
	 *
	 * @param clusterCoordinatorHosts the new cluster coordinator hosts
	 */
	public void setClusterCoordinatorHosts(String clusterCoordinatorHosts) {
		this.clusterCoordinatorHosts = clusterCoordinatorHosts;
	}

	/**
	 * Gets the cluster configuration watcher.
	 *
	 * @return the cluster configuration watcher
	 */
	public ClusterConfigurationWatcher getClusterConfigurationWatcher() {
		return clusterConfigurationWatcher;
	}

	/**
	 * Sets the cluster configuration watcher.
	 *
	 * @param clusterConfigurationWatcher the new cluster configuration watcher
	 */
	public void setClusterConfigurationWatcher(
			ClusterConfigurationWatcher clusterConfigurationWatcher) {
		this.clusterConfigurationWatcher = clusterConfigurationWatcher;
	}

	/**
	 * Connects to the configured cluster coordinator hosts.
	 *
	 * @throws PMNMClusterConnectionFailedException the PMNM cluster connection failed exception
	 */
	public void init() throws PMNMClusterConnectionFailedException {
		// This uses the hosts given to setClusterCoordinatorHosts, so that setter must be called
		// first.
		connect(clusterCoordinatorHosts);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mellano.hub.components.pmnodemanagement.dao.
	 * IClusterConfigurationDAO#close()
	 */
	@Override
	public void close() throws InterruptedException {
		super.close();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mellano.hub.components.pmnodemanagement.dao.
	 * IClusterConfigurationDAO#addNodeToCluster(com.mellano.hub.common.
	 * pmclusterconfig.domain.NodeConfig)
	 */
	@Override
	public void addNodeToCluster(NodeConfig nodeConfig)
			throws PMNMClusterJoinFailedException {

		logger.info("Join the [{0}] to the group [{1}]", nodeConfig.getNodeName(),
				componentName);

		// Each component is a group znode under the root, and each node is a child of it. For
		// example, componentName "billing" with node "n1" gives "/billing/n1".
		String groupPath = "/" + componentName;

		try {
			// ZooKeeper cannot create a child under a missing parent, so the persistent group node
			// must exist first.
			createGroupNode(groupPath);

			String path = groupPath + "/" + nodeConfig.getNodeName();
			byte[] data = PMUtil.getByteArrayFromNode(nodeConfig);

			// The znode is EPHEMERAL, so ZooKeeper removes it when this client's session ends. If
			// the name already exists, ZooKeeper throws NodeExistsException, which is wrapped as a
			// join failure.
			String createdPath = zk.create(path, data, ZooDefs.Ids.OPEN_ACL_UNSAFE,
					CreateMode.EPHEMERAL);

			logger.info("Created path [{0}] in the ZooKeeper with node attributes [{1}]",
					createdPath,
					nodeConfig);

		} catch (Exception e) {
			logger.error("", e);
			logger.error("The node [{0}] cannot join to the cluster [{1}].",
					nodeConfig.getNodeName(), componentName);

			throw new PMNMClusterJoinFailedException(e,
					nodeConfig.getNodeName(), componentName);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mellano.hub.components.pmnodemanagement.dao.
	 * IClusterConfigurationDAO#addNodeAndUpdateCluster(com.mellano.hub.common.
	 * pmclusterconfig.domain.NodeConfig)
	 */
	@Override
	public void addNodeAndUpdateCluster(NodeConfig nodeConfig)
			throws PMNMClusterJoinFailedException {

		try {

			DistributedLock lock = new DistributedLock(zk, CLUSTER_LOCK);
			// lock() is called outside the inner try, so unlock runs only after the lock is held.
			// A failure here goes straight to the outer catch.
			lock.lock();

			logger.info("Lock the cluster [{0}] for the new node adding [{1}]",
					CLUSTER_LOCK,
					nodeConfig);

			try {

				// The node is created while the lock is held. This makes it appear in the read
				// below, so it is also set to Update like its peers.
				addNodeToCluster(nodeConfig);

				// update nodes status without node lock, because of the previous
				// lock (only the coordinator will update the cluster nodes)

				Map<String, NodeConfig> nodes = getClusterConfiguration(null);
				// The loop stops at the first failing node. Nodes already written stay in Update,
				// and the joined ephemeral node stays in place, although the join is reported as
				// failed.
				for (NodeConfig node : nodes.values()) {
					
					// We should not change the Wait status, because there are
					// other nodes in the flow of Wait state. (which can happen
					// only when coordinator changed status for some nodes from
					// Active to Wait state)
					if (node.getNodeStatus() != NodeStatus.Wait)
						updateNodeStatusWithoutVersion(node, NodeStatus.Update,
							false);
				}

			} finally {
				lock.unlock();
				logger.info("Unlock the cluster [{0}] for the new node adding [{1}]",
						CLUSTER_LOCK,
						nodeConfig);
			}

		} catch (Exception e) {
			logger.error("", e);
			logger.error("The node [{0}] cannot join to the cluster [{1}].",
					nodeConfig.getNodeName(), componentName);

			throw new PMNMClusterJoinFailedException(e,
					nodeConfig.getNodeName(), componentName);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mellano.hub.components.pmnodemanagement.dao.
	 * IClusterConfigurationDAO#getClusterConfiguration(com.mellano.hub.
	 * components.pmnodemanagement.coordinator.Refreshable)
	 */
	@Override
	public Map<String, NodeConfig> getClusterConfiguration(
			Refreshable refreshable)
			throws PMNMGetClusterConfigurationFailedException {

		String groupPath = "/" + componentName;

		Map<String, NodeConfig> nodesMap = new HashMap<>();

		if (logger == null)
			logger = LoggerService.getLogger(ClusterConfigurationDAO.class);

		Stat stat;
		
		try {

			// With a null refreshable, no watch is registered. Otherwise the single shared
			// watcher's refreshable is replaced, so the most recent caller is the one refreshed.
			Watcher clusterWatcher = null;
			if (refreshable != null) {
				clusterConfigurationWatcher.setRefreshable(refreshable);
				clusterWatcher = clusterConfigurationWatcher;
			}

			// Creating the group first means a new group returns an empty map instead of failing
			// with NoNode.
			createGroupNode(groupPath);

			// The same watcher goes on the child list and on each child's data. Changes in
			// membership and in node data both reach the refreshable, and ZooKeeper fires each
			// watch only once.
			List<String> children = zk.getChildren(groupPath, clusterWatcher);

			logger.info("Getting nodes from the group [{0}] with Watcher [{1}]...",
					groupPath, refreshable);

			for (String child : children) {
				
				stat = new Stat();
				
				byte[] data = zk.getData(groupPath + "/" + child,
						clusterWatcher, stat);
				// The znode data version is carried in NodeConfig. changeUpdateToActiveNodeStatus
				// later uses it for a conditional write.
				NodeConfig nodeConfig = PMUtil.getNodeConfig(child, data,
						stat.getVersion());

				logger.info("Node: [{0}]", nodeConfig);

				nodesMap.put(child, nodeConfig);
			}

		} catch (Exception e) {
			logger.error("", e);
			logger.error("Cannot get cluster configuration for the group [{0}].",
					componentName);

			throw new PMNMGetClusterConfigurationFailedException(e,
					componentName);
		}

		// Callers get a read-only snapshot. It does not follow later changes in the cluster.
		Map<String, NodeConfig> resNodesMap = ImmutableMap.copyOf(nodesMap);

		logger.info("The cluster nodes: [{0}]", resNodesMap);

		return resNodesMap;
	}

	/**
	 * Creates the group node.
	 *
	 * @param groupPath the group path
	 * @throws KeeperException the keeper exception
	 * @throws InterruptedException the interrupted exception
	 */
	private void createGroupNode(String groupPath)
			throws KeeperException, InterruptedException {

		// Between this check and create, another process may create the group. The
		// NodeExistsException catch below treats that as success.
		Stat stat = zk.exists(groupPath, false);

		if (stat == null) {

			logger.info("Creating the group node [{0}] in the Zookeeper", groupPath);

			try {

				zk.create(groupPath, null, ZooDefs.Ids.OPEN_ACL_UNSAFE,
						CreateMode.PERSISTENT);

			} catch (KeeperException.NodeExistsException e) {
				logger.info("The node [{0}] already exists in the Zookeeper",
						groupPath);
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mellano.hub.components.pmnodemanagement.dao.
	 * IClusterConfigurationDAO#changeUpdateToActiveNodeStatus(com.mellano.hub.
	 * common.pmclusterconfig.domain.NodeConfig)
	 */
	@Override
	public void changeUpdateToActiveNodeStatus(NodeConfig currentNodeConfig)
			throws CannotUpdateNodeException {

		logger.info("Update the node [{0}] status from Update to Active",
				currentNodeConfig.getNodeName());

		// Only nodes in Update are moved. Any other status returns without writing.
		if (currentNodeConfig.getNodeStatus() != NodeStatus.Update) {
			logger.info("The node [{0}] does not have the Update status",
					currentNodeConfig.getNodeName());

			return;
		}

		try {

			try {

				// We updates the node with the exist version
				updateStatusWithLock(currentNodeConfig, NodeStatus.Active,
						true);

			} catch (KeeperException e) {

				// BADVERSION means the znode changed after its version was read. In that case the
				// status is not written and only the cached version is refreshed, so a later call
				// can try again with a matching version.
				if (e.code() == KeeperException.Code.BADVERSION) {

					logger.info("The the node [{0}] has upadated node version.",
							currentNodeConfig.getNodeName());

					// If bad version, refresh the local node version
					updateNodeVersion(currentNodeConfig);

				} else {
					throw e;
				}

			}

		} catch (Exception e) {
			// currentNodeConfig never receives the new status, so this is still the status from
			// before the attempt.
			NodeStatus oldStatus = currentNodeConfig.getNodeStatus();
			logger.error("", e);
			logger.error("Cannot update the node [{0}] from status [{1}] to [{2}].",
					currentNodeConfig.getNodeName(), oldStatus,
					NodeStatus.Active);

			throw new CannotUpdateNodeException(e,
					currentNodeConfig.getNodeName(), oldStatus,
					NodeStatus.Active);
		}

		logger.info("Finished update the node [{0}] status from Update to Active",
				currentNodeConfig.getNodeName());
	}

	/**
	 * Updates the node version.
	 *
	 * @param currentNodeConfig the current node config
	 * @throws KeeperException the keeper exception
	 * @throws InterruptedException the interrupted exception
	 */
	private void updateNodeVersion(NodeConfig currentNodeConfig)
			throws KeeperException, InterruptedException {

		String groupPath = "/" + componentName;
		String nodePath = groupPath + "/" + currentNodeConfig.getNodeName();

		// If the znode is gone, exists returns null. The dereference below then throws, and the
		// caller wraps that in CannotUpdateNodeException.
		Stat stat = zk.exists(nodePath, false);

		logger.info("The new node [{0}] version is [{1}].",
				currentNodeConfig.getNodeName(), stat.getVersion());

		// Only the version is refreshed here. The local status stays Update.
		currentNodeConfig.setVersion(stat.getVersion());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mellano.hub.components.pmnodemanagement.dao.
	 * IClusterConfigurationDAO#updateNodeStatusWithoutVersion(com.mellano.hub.
	 * common.pmclusterconfig.domain.NodeConfig,
	 * com.mellano.hub.common.pmclusterconfig.domain.NodeStatus, boolean)
	 */
	@Override
	public boolean updateNodeStatusWithoutVersion(NodeConfig currentNodeConfig,
			NodeStatus newStatus, boolean withLock)
			throws CannotUpdateNodeException {

		logger.info("Update the node [{0}] status from [{1}] to [{2}] with lock [{3}]",
				currentNodeConfig.getNodeName(), currentNodeConfig.getNodeStatus(),
				newStatus,
				withLock);

		try {

			if (withLock)
				updateStatusWithLock(currentNodeConfig, newStatus, false);
			else
				updateNodeStatusZK(currentNodeConfig, newStatus, false);

		} catch (Exception e) {

			// The update path never sets a status on currentNodeConfig, so this is the status the
			// caller passed in.
			NodeStatus oldStatus = currentNodeConfig.getNodeStatus();

			logger.error("", e);
			logger.error("Cannot update the node [{0}] from status [{1}] to [{2}].",
					currentNodeConfig.getNodeName(), oldStatus, newStatus);

			throw new CannotUpdateNodeException(e,
					currentNodeConfig.getNodeName(), oldStatus, newStatus);

		}

		logger.info("The node [{0}] status from [{1}] to [{2}] with lock [{3}] finished.",
				currentNodeConfig.getNodeName(), currentNodeConfig.getNodeStatus(),
				newStatus, withLock);

		// This always returns true. Failure is reported only through CannotUpdateNodeException.
		return true;
	}

	/**
	 * Update status with lock.
	 *
	 * @param currentNodeConfig the current node config
	 * @param newStatus the new status
	 * @param withVersion the with version
	 * @throws Exception the exception
	 */
	private void updateStatusWithLock(NodeConfig currentNodeConfig,
			NodeStatus newStatus, boolean withVersion) throws Exception {
		// lock() is outside the try, so unlock runs only once the lock is actually held.
		DistributedLock lock = new DistributedLock(zk, CLUSTER_LOCK);
		lock.lock();

		logger.info("Lock the cluster [{0}] for the update [{1}]", CLUSTER_LOCK,
				currentNodeConfig);

		try {

			updateNodeStatusZK(currentNodeConfig, newStatus, withVersion);

		} finally {

			lock.unlock();

			logger.info("Unlock the cluster [{0}] for the update [{1}]",
					CLUSTER_LOCK,
					currentNodeConfig);
		}
	}

	/**
	 * Update node status zk.
	 *
	 * @param currentNodeConfig the current node config
	 * @param newStatus the new status
	 * @param withVersion the with version
	 * @throws IOException Signals that an I/O exception has occurred.
	 * @throws KeeperException the keeper exception
	 * @throws InterruptedException the interrupted exception
	 */
	private void updateNodeStatusZK(NodeConfig currentNodeConfig,
			NodeStatus newStatus, boolean withVersion)
			throws IOException, KeeperException, InterruptedException {

		String groupPath = "/" + componentName;
		String nodePath = groupPath + "/" + currentNodeConfig.getNodeName();

		// The new status is set on a separate NodeConfig and written from it. The caller's object
		// is not given the new status here.
		NodeConfig node = new NodeConfig(currentNodeConfig);
		node.setNodeStatus(newStatus);
		byte[] data = PMUtil.getByteArrayFromNode(node);

		// In setData, version -1 matches any znode version. Any other value makes ZooKeeper throw
		// BADVERSION if the znode has changed since that version was read.
		int version = withVersion ? node.getVersion().intValue() : -1;

		zk.setData(nodePath, data, version);

		logger.info("The status for the node [{0}] was changed from [{1}] to [{2}]",
				currentNodeConfig.getNodeName(),
				currentNodeConfig.getNodeStatus(), newStatus);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mellano.hub.components.pmnodemanagement.dao.
	 * IClusterConfigurationDAO#deleteNodeFromCluster(com.mellano.hub.common.
	 * pmclusterconfig.domain.NodeConfig)
	 */
	@Override
	public void deleteNodeFromCluster(NodeConfig nodeConfig)
			throws PMNMClusterJoinFailedException {

		logger.info("Delete the [{0}] from the group [{1}]", nodeConfig.getNodeName(),
				componentName);

		String groupPath = "/" + componentName;

		try {

			String path = groupPath + "/" + nodeConfig.getNodeName();

			// Delete regardless of the node version
			zk.delete(path, -1);

			logger.info("Deleted path [{0}] from the ZooKeeper ", path);

		} catch (Exception e) {
			logger.error("", e);
			logger.error("The node [{0}] cannot be deleted from the cluster [{1}].",
					nodeConfig.getNodeName(), componentName);

			// A failed delete, including a znode that is already gone, is reported with the join
			// exception type.
			throw new PMNMClusterJoinFailedException(e,
					nodeConfig.getNodeName(), componentName);
		}

	}

	/**
	 * Gets the connection state.
	 *
	 * @return the connection state
	 */
	public String getConnectionState() {
		// Before connect has run, zk is null and the state reads "UNKNOWN".
		String connectionState = "UNKNOWN";

		if (zk != null)
			connectionState = zk.getState().toString();

		return connectionState;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ClusterConfigurationDAO [");
		builder.append("componentName=");
		builder.append(componentName);
		builder.append(", clusterCoordinatorHosts=");
		builder.append(clusterCoordinatorHosts);
		builder.append(" ConnectionState: ").append(getConnectionState());
		builder.append("]");
		return builder.toString();
	}

}
