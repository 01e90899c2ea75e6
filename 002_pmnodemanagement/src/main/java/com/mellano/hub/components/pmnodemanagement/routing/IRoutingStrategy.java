/*
 * Contract for mapping keys to nodes and partitions; updateNodes supplies the node set that the
 * lookups route against.
 */
package com.mellano.hub.components.pmnodemanagement.routing;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;

import java.util.Collection;
import java.util.Set;

public interface IRoutingStrategy {
	NodeConfig routeRequest(String requestKey);
	void updateNodes(Collection<NodeConfig> nodes);
	Integer getPartition(String key);
	Set<Integer> getPartitionsByNode(NodeConfig node);
}
