/*
 * Keeps one partition-owning node's view of a ring cluster and moves its status through Wait,
 * Update and Active as the cluster configuration changes. init joins the node in Wait status and
 * then refreshes. Each refresh compares the node's partitions before and after the parent refresh,
 * hands newly gained partitions to the add-partitions listener for recovery, adopts a newer stored
 * copy of the node, and then runs the promotion checks. A Wait node becomes Active once it is not
 * recovering and no Update node lacks active recovery; an Update node becomes Active once every
 * running task key resolves to it. The recovery status and the set of partitions in recovery are
 * shared: while recovery is Active, keys in those partitions are refused, and setting recovery
 * back to Idle empties the set.
 */
package com.mellano.hub.components.pmnodemanagement.coordinator;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.domain.RecoveryStatus;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.IllegalNodeParameterException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterJoinFailedException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;
import com.mellano.hub.common.pmclusterconfig.services.IActiveNodeListener;
import com.mellano.hub.common.pmclusterconfig.services.IAddPartitionsListener;
import com.mellano.hub.common.pmclusterconfig.services.IRingNodeClusterConfiguration;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.services.IRunningTasksService;
import com.mellano.hub.components.pmnodemanagement.services.impl.RunningTasksService;
import com.mellano.hub.components.pmnodemanagement.utils.PMUtil;
import com.mellano.hub.components.pmnodemanagement.utils.ValidateUtils;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

public class RingNodeClusterConfiguration extends
        NodeClusterConfiguration implements IRingNodeClusterConfiguration {

    private static Logger logger = LoggerService
            .getLogger(RingNodeClusterConfiguration.class);

    /**
     * Holds the keys of tasks this node is running; setRunningTasksService replaces this default
     * instance.
     */
    private IRunningTasksService runningTasksService = new RunningTasksService();
    private IAddPartitionsListener addPartitionsListener;
    private IActiveNodeListener activeNodeListener;

    /**
     * Local recovery state: Active blocks both promotion checks and makes keyBelongsToTheNode
     * refuse keys whose partition is in partitionsInRecovery.
     */
    private RecoveryStatus nodeRecoveryStatus = RecoveryStatus.Idle;
    /**
     * Partitions handed to the recovery listener; it grows on each refresh that gains partitions
     * and is emptied only when the recovery status is set to Idle.
     */
    private Set<Integer> partitionsInRecovery = Sets.<Integer>newHashSet();

    /**
     * Picks the reconnect path when a partitions listener is set: true rejoins in place, false
     * exits the process.
     */
    private boolean singleNode = false;

    public void setSingleNode(boolean singleNode) {
        this.singleNode = singleNode;
    }

    public RingNodeClusterConfiguration(String nodeName, List<Integer> partitionsList, String nodeHost, String nodePort) {
        super(new NodeConfig(nodeName, nodeHost, nodePort, partitionsList, NodeStatus.Wait, RecoveryStatus.Idle));
    }

    public RingNodeClusterConfiguration(String nodeName, String partitions, String nodeHost, String nodePort) {
        super(new NodeConfig(nodeName, nodeHost, nodePort, PMUtil.stringToList(partitions), NodeStatus.Wait, RecoveryStatus.Idle));
    }

    /**
     * Joins before refreshing, so the refresh sees the node in Wait status; an exception from
     * either step stops init and goes to the caller.
     */
    public void init() throws IllegalNodeParameterException, PMNMClusterJoinFailedException, PMNMGetClusterConfigurationFailedException, CannotUpdateNodeException {
        logger.info("START INIT THE NODE [{0}].", currentNodeConfig);
        joinNewNodeToCluster();
        refreshClusterConfiguration();
        logger.info("END INIT THE NODE [{0}].", currentNodeConfig);
    }

    /**
     * Only closes the configuration DAO; running tasks, listeners and recovery state are left as
     * they are.
     */
    public void close() throws InterruptedException {
        logger.info("STOP INIT THE NODE [{0}].", currentNodeConfig);
        clusterConfigurationDAO.close();
        logger.info("END INIT THE NODE [{0}].", currentNodeConfig);
    }

    @Override
    public void joinNewNodeToCluster() throws IllegalNodeParameterException, PMNMClusterJoinFailedException, CannotUpdateNodeException {
        // Status is forced back to Wait before validation, so a rejoin through init, as after a
        // reconnect, starts the node as new and it must pass the Wait-to-Active check again.
        currentNodeConfig.setNodeStatus(NodeStatus.Wait);
        logger.info("START JOIN THE NODE [{0}] TO THE RING CLUSTER.", currentNodeConfig);
        // Validation throws before anything is written, so an invalid node never reaches the DAO.
        nodeValidation();
        clusterConfigurationDAO.addNodeAndUpdateCluster(currentNodeConfig);
        logger.info("END JOIN THE NODE [{0}] TO THE RING CLUSTER.", currentNodeConfig);
    }

    @Override
    public void refreshClusterConfiguration() throws PMNMGetClusterConfigurationFailedException, CannotUpdateNodeException {
        // Partitions are read before the parent refresh so runRecovery can compare them with the
        // ones resolved afterwards.
        Set<Integer> previousCurrentNodePartitions = nodeResolver.getPartitionsByNode(currentNodeConfig);
    	super.refreshClusterConfiguration();
    	// Recovery starts before the stored node is adopted, and both promotion checks that follow
    	// use the status held after updateCurrentNode.
    	runRecovery(previousCurrentNodePartitions);
    	updateCurrentNode();
    	newNodeHandling();
    	updateNodeCheck();
    }

    private void updateCurrentNode() throws CannotUpdateNodeException {
		// Initialize the current node version
		NodeConfig clusterNode = clusterConfiguration.get(currentNodeConfig.getNodeName());
		// The stored node replaces the local one only when it exists, has a higher version, and
		// the two are not both in Update; for example, local version 3 and stored version 4 swaps
		// the copy unless both are Update.
		if (clusterNode != null && !isUpdateToUpdate(clusterNode) && nodeVersionIncreased(clusterNode)) {
			currentNodeConfig = clusterNode;
		}
	}

	private void runRecovery(Set<Integer> previousCurrentNodePartitions) {
		if (hasAddPartitionsListener()) {
            logger.info("Recovery check for the node [{0}].", currentNodeConfig);
            Set<Integer> currentNodePartitions = nodeResolver.getPartitionsByNode(currentNodeConfig);
            Set<Integer> additionalPartitions = PMUtil.minus(currentNodePartitions, previousCurrentNodePartitions);

            logger.info("Previous current node partitions [{0}].", previousCurrentNodePartitions);
            logger.info("Current node partitions [{0}].", currentNodePartitions);
            logger.info("Additional node partitions [{0}].", additionalPartitions);

            // Recovery is skipped only for a Wait node in a multi-node cluster that had no
            // partitions before this refresh; for example, a new node with an empty previous set
            // among three configured nodes triggers nothing, while a lone node, a node that
            // already had partitions or a non-Wait node does.
            if (!additionalPartitions.isEmpty() && (!isNodeInWaitMode() || isFirstNodeInTheCluster() || isNodeAlreadyRegistered(previousCurrentNodePartitions))) {
                addPartitionsListener.processNewPartitions(additionalPartitions);
                partitionsInRecovery.addAll(additionalPartitions);
            }
        }
	}

    public void setRecoveryStatus(RecoveryStatus recoveryStatus) {
        logger.info("Change the node recovery status to [{0}].", recoveryStatus);

        // The local status, and the clearing below, happen before the write, so they stay changed
        // even if the DAO update fails.
        nodeRecoveryStatus = recoveryStatus;

        // The new recovery status is set on a NodeConfig built from currentNodeConfig; the setter
        // call here does not touch currentNodeConfig.
        NodeConfig node = new NodeConfig(currentNodeConfig);
		node.setRecoveryStatus(recoveryStatus);

        try {
        	if (this.nodeRecoveryStatus.equals(RecoveryStatus.Idle)) {
    		   logger.info("Clean the partitions.");
    	       partitionsInRecovery.clear();
        	}
        	
            clusterConfigurationDAO.updateNodeStatusWithoutVersion(node, node.getNodeStatus(), false);
		} catch (CannotUpdateNodeException e) {
			logger.error("CannotUpdateNodeException", e);
			// A failed write is rethrown unchecked, since the method declares no checked
			// exceptions.
			throw new RuntimeException(e);
		}
    }

	private void newNodeHandling() throws CannotUpdateNodeException, PMNMGetClusterConfigurationFailedException {
		// Update node status to active
		if (isNodeInWaitMode()) {
			logger.info("The current node is new.");
			
			// A new node is promoted only when it is not recovering and isClusterUpdated finds no
			// blocking node; the Active status is written through the DAO and currentNodeConfig is
			// not changed here.
			if (!isNodeRunsRecovery() && isClusterUpdated()) {
				logger.info("All nodes in the cluster are updated.");
			    clusterConfigurationDAO.updateNodeStatusWithoutVersion(currentNodeConfig, NodeStatus.Active, true);
			}
		}
	}

    private boolean isClusterUpdated() {  
    	boolean clusterIsUpdated = true;
    	for (NodeConfig node : clusterConfiguration.values()) {
        	logger.info("The node [{0}] has status [{1}]", node.getNodeName(), node.getNodeStatus());
        	// Any node in Update status whose recovery status is not Active makes the cluster
        	// count as not updated; an empty configuration counts as updated.
        	if (isUpdateNodeStatus(node) && node.getRecoveryStatus() != RecoveryStatus.Active) {
        		clusterIsUpdated = false;
        		// there is update node
        		break;
        	}
        }
    	
    	logger.info("The cluster is updated [{0}].", clusterIsUpdated);
    	
		return clusterIsUpdated;
	}

    private boolean isNodeRunsRecovery() {
		return (this.nodeRecoveryStatus == RecoveryStatus.Active);
	}

	/**
     * Check if the node is in update mode, and check that all its running keys belong to it. If so - change the node status to active.
     *
     */
	private void updateNodeCheck() {
        if (isNodeInUpdateMode()) {
            Set<String> keys = runningTasksService.getRunningKeys();
            logger.info("The current node in Update mode. Check its keys: [{0}]", keys);
            // An empty key set passes keysBelongToCurrentNode, so an Update node with no running
            // tasks is promoted at once unless it is recovering.
            if (!isNodeRunsRecovery() && keysBelongToCurrentNode(keys)) {
                // The listener is told only when the DAO change succeeded and a listener is set.
                if (changeNodeModeToActive() && activeNodeListener != null) {
                    activeNodeListener.processActiveNode();
                }
            }
        }
    }

    private boolean keysBelongToCurrentNode(Set<String> keys) {
        for (String key : keys) {
            if (!keyBelongsToTheNode(key)) {
                return false;
            }
        }
        logger.info("The keys belongs to the node.");
        return true;
    }

    @Override
    public boolean keyBelongsToTheNode(String key) {
        NodeConfig node = nodeResolver.getNode(key);

        // Ownership is decided by node name alone, not by the whole NodeConfig.
        if (isCurrentNode(node)) {
        	// While recovery is Active, a key whose partition is still in recovery is refused even
        	// though the resolver maps it to this node.
        	if (this.nodeRecoveryStatus.equals(RecoveryStatus.Active)) {
	        	Integer keyPartition = nodeResolver.getPartition(key);
	        	if (partitionsInRecovery.contains(keyPartition)) {
	        		logger.info("The key [{0}] belongs to the node: [{1}] but the partition [{2}] now in recovery.", key, getCurrentNodeConfig(), keyPartition);
	        		return false;
	        	}
        	}
    		
    		logger.debug("The key [{0}] belongs to the node: [{1}].", key, getCurrentNodeConfig());
    		return true;
        } else {
            logger.info("The key [{0}] does not belong to the node: [{1}].", key, getCurrentNodeConfig());
            return false;
        }
    }

    /**
     * Discards the success flag, so a failed change is only logged.
     */
    public void updateNodeModeToActive() {
        changeNodeModeToActive();
    }

    /**
     * Returns false instead of throwing when the DAO cannot change Update to Active, letting
     * callers skip the listener.
     */
    private boolean changeNodeModeToActive() {
        try {
            clusterConfigurationDAO.changeUpdateToActiveNodeStatus(currentNodeConfig);
            return true;
        } catch (CannotUpdateNodeException e) {
            logger.error("", e);
            return false;
        }
    }

    @Override
    public void addTask(String key) {
        logger.debug("Add task key [{0}] for the node [{1}]", key, currentNodeConfig);
        runningTasksService.addTask(key);
    }

    @Override
    public void removeTask(String key) {
        logger.debug("Remove task key [{0}] from the node [{1}]", key, currentNodeConfig);
        runningTasksService.removeTask(key);
        // Each removal may drop the last key that keeps an Update node from becoming Active, so
        // the check reruns here.
        updateNodeCheck();
    }

    public Integer getPartition(String key) {
        return getNodeResolver().getPartition(key);
    }

    /**
     * Checks name, host, port, then partitions, and throws for the first that fails, naming that
     * parameter.
     */
    private void nodeValidation() throws IllegalNodeParameterException {
        if (ValidateUtils.isEmptyStringsArray(currentNodeConfig.getNodeName())) {
            throw new IllegalNodeParameterException("NodeName", currentNodeConfig.getNodeName());
        }

        if (ValidateUtils.isEmptyStringsArray(currentNodeConfig.getNodeHost())) {
            throw new IllegalNodeParameterException("NodeHost", currentNodeConfig.getNodeHost());
        }

        if (ValidateUtils.isEmptyStringsArray(currentNodeConfig.getNodePort())) {
            throw new IllegalNodeParameterException("NodePort", currentNodeConfig.getNodePort());
        }

        if (currentNodeConfig.getPartitionsList() == null || currentNodeConfig.getPartitionsList().isEmpty()) {
            throw new IllegalNodeParameterException("PartitionsList", null);
        }
    }

    public NodeConfig getCurrentNodeConfig() {
        return currentNodeConfig;
    }

    @Override
    public boolean isNodeInWaitMode() {
        return currentNodeConfig.getNodeStatus() == NodeStatus.Wait;
    }

    private boolean hasAddPartitionsListener() {
        return addPartitionsListener != null;
    }

    private boolean isFirstNodeInTheCluster() {
        return clusterConfiguration.size() == 1;
    }

    private boolean isNodeAlreadyRegistered(Set<Integer> previousCurrentNodePartitions) {
        return !previousCurrentNodePartitions.isEmpty();
    }

    private boolean isNodeInUpdateMode() {
        return currentNodeConfig.getNodeStatus() == NodeStatus.Update;
    }

    /**
     * When both copies are in Update, updateCurrentNode keeps the local config instead of the
     * stored one.
     */
    private boolean isUpdateToUpdate(NodeConfig clusterNode) {
        return currentNodeConfig.getNodeStatus() == NodeStatus.Update && clusterNode.getNodeStatus() == NodeStatus.Update;
    }

    private boolean isUpdateNodeStatus(NodeConfig node) {
        return node.getNodeStatus() == NodeStatus.Update;
    }

    private boolean isCurrentNode(NodeConfig node) {
        return node.getNodeName().equals(currentNodeConfig.getNodeName());
    }
    
    /**
     * Strictly greater: an equal stored version is not adopted.
     */
    private boolean nodeVersionIncreased(NodeConfig clusterNode) {
        return currentNodeConfig.getVersion() < clusterNode.getVersion() ;
    }

  @Override
  public void deleteNodeFromCluster() throws IllegalNodeParameterException,
      PMNMClusterJoinFailedException, CannotUpdateNodeException {
    logger.info("START DELETE THE NODE [{0}] FROM THE RING CLUSTER.",
        currentNodeConfig);
    clusterConfigurationDAO.deleteNodeFromCluster(currentNodeConfig);
    logger.info("END DELETE THE NODE [{0}] FROM THE RING CLUSTER.",
        currentNodeConfig);
  }
   
    @Override
    public void reconnect() {
        // The partitions listener picks the path: with one set, this class handles the lost
        // session itself; without one, the parent's reconnect runs.
        if (hasAddPartitionsListener()) {
            logger.info("The Policy Manager node [{0}] disconnected from the Zookeeper.", currentNodeConfig);
            // A single node rejoins by running init again, and a failure is logged. Otherwise
            // the process exits with status -1.
            if (singleNode) {
                try {
                    super.reconnectToConfigurator();
                    init();
                } catch (Exception e) {
                    logger.error("Failed to join the node [{0}] in the reconnect to the Zookeeper.", currentNodeConfig);
                    logger.error("", e);
                }
            } else {
                logger.info("SHUTDOWN THE NODE!!!");
                System.exit(-1);
            }
        } else {
            super.reconnect();
        }
    }

    public void setRunningTasksService(IRunningTasksService runningTasksService) {
        this.runningTasksService = runningTasksService;
    }

    public void setActiveNodeListener(IActiveNodeListener activeNodeListener) {
        this.activeNodeListener = activeNodeListener;
    }

    public void setAddPartitionsListener(IAddPartitionsListener addPartitionsListener) {
        this.addPartitionsListener = addPartitionsListener;
    }
}
