/*
 * Service-level lookup of the node and partition for a key, with updateCluster replacing the
 * cluster configuration it resolves against.
 */
package com.mellano.hub.components.pmnodemanagement.services;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;

import java.util.Map;
import java.util.Set;

public interface INodeResolverService {
	NodeConfig getNode(String requestKey);
	void updateCluster(Map<String,NodeConfig> clusterConf);
	Integer getPartition(String key);
	Set<Integer> getPartitionsByNode(NodeConfig node);

}
