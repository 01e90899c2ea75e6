/*
 * Resolves nodes and partitions by passing each call to the routing strategy given at
 * construction. It adapts the keyed cluster map into the node collection the strategy expects.
 */
package com.mellano.hub.components.pmnodemanagement.services.impl;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.components.pmnodemanagement.routing.IRoutingStrategy;
import com.mellano.hub.components.pmnodemanagement.services.INodeResolverService;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

public class NodeResolverService implements INodeResolverService {
	
	private IRoutingStrategy routingStrategy;
	
	public NodeResolverService(IRoutingStrategy routingStrategy) {
		this.routingStrategy = routingStrategy;
	}

	@Override
	public NodeConfig getNode(String requestKey) {
		NodeConfig node = routingStrategy.routeRequest(requestKey);
		return node;
	}

	@Override
	public void updateCluster(Map<String, NodeConfig> clusterConf) {
		// A null map becomes an empty one, so the strategy gets an empty collection, and a
		// consistent strategy then routes every key to null.
		if (clusterConf == null) {
			clusterConf = ImmutableMap.of();
		}
		routingStrategy.updateNodes(clusterConf.values());
	}

	@Override
	public Integer getPartition(String key) {
		return routingStrategy.getPartition(key);
	}

	@Override
	public Set<Integer> getPartitionsByNode(NodeConfig node) {
		return routingStrategy.getPartitionsByNode(node);
	}
}
