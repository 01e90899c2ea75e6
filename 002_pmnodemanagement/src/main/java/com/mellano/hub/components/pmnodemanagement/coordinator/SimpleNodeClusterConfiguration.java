/*
 * Registers a plain node that owns no partitions and starts Active, then loads the cluster
 * configuration once. Unlike the ring variant, init runs no validation and no refresh cycle: it
 * calls addNodeToCluster and then getClusterConfiguration with this object. Removal goes straight
 * to deleteNodeFromCluster on the DAO.
 */
package com.mellano.hub.components.pmnodemanagement.coordinator;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.domain.RecoveryStatus;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.IllegalNodeParameterException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterJoinFailedException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.ArrayList;

public class SimpleNodeClusterConfiguration extends NodeClusterConfiguration {

    private static Logger logger = LoggerService.getLogger(SimpleNodeClusterConfiguration.class);

    public SimpleNodeClusterConfiguration(NodeConfig currentNodeConfig) {
		super(currentNodeConfig);
	}

    public SimpleNodeClusterConfiguration(String nodeName, String nodeHost, String nodePort) {
        // The node starts Active with an empty partitions list, so this class has no Wait or
        // Update stage to pass through.
        super(new NodeConfig(nodeName, nodeHost, nodePort, new ArrayList<Integer>(), NodeStatus.Active, RecoveryStatus.Idle));
    }

    @Override
    public void joinNewNodeToCluster() throws IllegalNodeParameterException, PMNMClusterJoinFailedException, CannotUpdateNodeException {
        logger.info("START JOIN THE NODE [{0}] TO THE SIMPLE CLUSTER.", currentNodeConfig);
        // Uses addNodeToCluster rather than the ring's addNodeAndUpdateCluster, with no parameter
        // checks first, so empty name, host or port values reach the DAO as given.
        clusterConfigurationDAO.addNodeToCluster(currentNodeConfig);
        logger.info("END JOIN THE NODE [{0}] TO THE SIMPLE CLUSTER.", currentNodeConfig);
    }

    public void init() throws IllegalNodeParameterException, PMNMClusterJoinFailedException, PMNMGetClusterConfigurationFailedException, CannotUpdateNodeException {
        logger.info("START INIT THE SIMPLE NODE [{0}].", currentNodeConfig);
        joinNewNodeToCluster();
        // Passes this object to the DAO to load the configuration, in place of the refresh
        // sequence that the ring node runs.
        clusterConfigurationDAO.getClusterConfiguration(this);
        logger.info("END INIT THE SIMPLE NODE [{0}].", currentNodeConfig);
    }

	@Override
	public void deleteNodeFromCluster() throws IllegalNodeParameterException, PMNMClusterJoinFailedException, CannotUpdateNodeException {
        logger.info("START DELETE THE NODE [{0}] FROM THE SIMPLE CLUSTER.", currentNodeConfig);
		clusterConfigurationDAO.deleteNodeFromCluster(currentNodeConfig);
        logger.info("END DELETE THE NODE [{0}] FROM THE SIMPLE CLUSTER.", currentNodeConfig);
	}
}
