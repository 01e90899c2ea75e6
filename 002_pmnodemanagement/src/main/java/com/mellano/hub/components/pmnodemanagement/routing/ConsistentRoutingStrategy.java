/*
 * Maps request keys to cluster nodes through a fixed ring of partitions. updateNodes turns each
 * node's listed partitions into an array indexed by partition, filling gaps from the next owned
 * slot. Routing hashes the UTF-8 key bytes onto that array. Every update replaces the array, and
 * the partition and routing methods read it, so updateNodes must run before any key is routed.
 */
package com.mellano.hub.components.pmnodemanagement.routing;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class ConsistentRoutingStrategy implements IRoutingStrategy {

	/**
	 * One slot per partition, with length ringSize after each update; a null slot remains only
	 * when no node lists any partition.
	 */
	private NodeConfig[] partitionToNode;
	private final HashFunction hash;
	private final Integer ringSize;

	public ConsistentRoutingStrategy(HashFunction hash, Integer ringSize) {
		validateParams(hash, ringSize);
		this.ringSize = ringSize;
		this.hash = hash;
	}

	public void updateNodes(Collection<NodeConfig> nodes) {
		SortedMap<Integer, NodeConfig> partitionToNodeMap = buildPartionToNodeMap(nodes);
		partitionToNode = new NodeConfig[ringSize];
		for (Map.Entry<Integer, NodeConfig> entry: partitionToNodeMap.entrySet()) {
			partitionToNode[entry.getKey()] = entry.getValue();
		}

		// Fill unassigned partitions with the next assigned node on the ring, wrapping around to the first one
		if (!partitionToNodeMap.isEmpty()) {
			// Starting from the lowest owned partition makes the slots after the highest owned one
			// wrap around to it; e.g. ring 6 with A owning 1 and B owning 4 gives A,A,B,B,B,A.
			NodeConfig currentNode = partitionToNode[partitionToNodeMap.firstKey()];
			for (int i = partitionToNode.length - 1; i >= 0; i--) {
				if (partitionToNode[i] == null) {
					partitionToNode[i] = currentNode;
				} else {
					currentNode = partitionToNode[i];
				}
			}
		}
	}

	private SortedMap<Integer, NodeConfig> buildPartionToNodeMap(Collection<NodeConfig> nodes) {
		SortedMap<Integer, NodeConfig> partitionToNodeMap = new TreeMap<Integer, NodeConfig>();
		for (NodeConfig node: nodes) {
			List<Integer> partitionsList = node.getPartitionsList();
			if (partitionsList != null) {
				for (Integer partition: partitionsList) {
					// Ids must fall in 0..ringSize-1 and belong to only one node, else the whole
					// update fails before the array is replaced.
					if (partition < 0 || partition >= ringSize) {
						throw new IllegalArgumentException("Partition id " + partition + " is outside the ring of size " + ringSize + " in cluster configuration " + nodes);
					}
					if (partitionToNodeMap.containsKey(partition)) {
						throw new IllegalArgumentException("Duplicate partition id " + partition + " in cluster configuration " + nodes);
					}
					partitionToNodeMap.put(partition, node);
				}
			}
		}
		return partitionToNodeMap;
	}

	private void validateParams(HashFunction hash, int ringSize) {
		if (ringSize <= 0) {
			throw new IllegalArgumentException("The ring size should be positive number,  but has value " + ringSize);
		}
		if (hash == null) {
			throw new IllegalArgumentException("The hash parameter cannot be null!!!");
		}
	}

	private static int abs(int value) {
		if (value >= 0) {
			return value;
		}
		// Negating Integer.MIN_VALUE overflows back to itself, so it is mapped to MAX_VALUE to
		// keep the modulo result non-negative.
		if (value != Integer.MIN_VALUE)
			return -value;
		else
			return Integer.MAX_VALUE;
	}

	/* business logic */

	public NodeConfig routeRequest(String requestKey) {
		try {
			byte[] keyBytes = requestKey.getBytes("utf-8");
			Integer partition = getPartition(keyBytes);
			return getNodeByPartition(partition);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	private NodeConfig getNodeByPartition(int partition) {
		return partitionToNode[partition];
	}

	public Integer getPartition(byte[] key) {
		// Example: hash -7 with ring 5 gives abs 7 and partition 2.
		int partition = abs(hash.hash(key)) % Math.max(1, partitionToNode.length);
		return partition;
	}

	@Override
	public Integer getPartition(String key) {
		try {
			byte[] keyBytes = key.getBytes("utf-8");
			int partition = abs(hash.hash(keyBytes)) % Math.max(1, partitionToNode.length);
			return partition;
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Set<Integer> getPartitionsByNode(NodeConfig node) {
		Set<Integer> tags = new HashSet<Integer>();
		// Matching uses equals, and before the first update an empty set is returned.
		if (partitionToNode != null) {
			for (int i = 0; i < partitionToNode.length; i++) {
				if (partitionToNode[i] != null && partitionToNode[i].equals(node)) {
					tags.add(i);
				}
			}
		}
		return tags;
	}
}
