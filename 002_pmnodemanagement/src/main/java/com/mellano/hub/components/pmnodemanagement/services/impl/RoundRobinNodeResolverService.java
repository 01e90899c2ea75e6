/*
 * Hands out nodes in turn, cycling through the latest cluster values; partition lookups are not
 * supported and return null.
 */
package com.mellano.hub.components.pmnodemanagement.services.impl;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.components.pmnodemanagement.services.INodeResolverService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RoundRobinNodeResolverService implements INodeResolverService {
	private Collection<NodeConfig> nodesList = new ArrayList<NodeConfig>();
	/**
	 * Shared cursor into nodesList; getNode and updateCluster are synchronized, so they never move
	 * it concurrently.
	 */
	private Iterator<NodeConfig> iterator = nodesList.iterator();
	
	@Override
	public synchronized NodeConfig getNode(String requestKey) {
        if (nodesList == null || nodesList.isEmpty()) {
        	return null;
        }		
		// Restarting the iterator when it is exhausted gives A, B, A, B for two nodes A and B.
		if(!iterator.hasNext()){
			iterator = nodesList.iterator();
		}
		
		return iterator.next();
	}

	@Override
	public synchronized void updateCluster(Map<String, NodeConfig> clusterConf) {
		nodesList = clusterConf.values();
		iterator = nodesList.iterator();
	}

	@Override
	public Integer getPartition(String key) {
		return null;
	}

	@Override
	public Set<Integer> getPartitionsByNode(NodeConfig node) {
		return null;
	}

}
