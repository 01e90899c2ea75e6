/*
 * Adds operations on the current node to the cluster configuration read. These cover joining the
 * cluster, switching the node's mode to active, adding and removing tasks by type string, mapping
 * String keys to partitions and ownership, and setting a recovery status.
 */
package com.mellano.hub.common.pmclusterconfig.services;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.RecoveryStatus;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.IllegalNodeParameterException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterJoinFailedException;

public interface IRingNodeClusterConfiguration extends IClusterConfiguration {

	void joinNewNodeToCluster() throws IllegalNodeParameterException, PMNMClusterJoinFailedException,
			CannotUpdateNodeException;

	void updateNodeModeToActive();

	void addTask(String taskType);

	void removeTask(String taskType);

	/**
	 * Answers ownership as a boolean; getPartition gives the Integer partition for the same kind
	 * of String key.
	 */
	boolean keyBelongsToTheNode(String key);

	boolean isNodeInWaitMode();
	
	NodeConfig getCurrentNodeConfig();

	Integer getPartition(String key);

	void setRecoveryStatus(RecoveryStatus recoveryStatus);

}
