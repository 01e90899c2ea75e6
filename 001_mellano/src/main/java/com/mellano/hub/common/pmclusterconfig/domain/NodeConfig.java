/*
 * Describes one cluster node: its name, host, port as text, partition numbers, node status,
 * recovery status and a version number. Instances are mutable beans that the copy constructor can
 * duplicate. equals and hashCode look only at host, name, port, status and partitions, so changing
 * the version or recovery status never changes a node's identity in a hash set or map key.
 */
package com.mellano.hub.common.pmclusterconfig.domain;

import java.util.List;

public class NodeConfig {

	private String nodeName;
	private String nodeHost;
	private String nodePort;
	/**
	 * May be null; equals and hashCode treat null as a value of its own, equal only to another
	 * null.
	 */
	private List<Integer> partitionsList;
	private NodeStatus nodeStatus;
	/**
	 * Starts at -1 and stays there after the six-argument constructor; only setVersion or the copy
	 * constructor give it another value.
	 */
	private Integer version = -1;
	private RecoveryStatus recoveryStatus;

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeHost() {
		return nodeHost;
	}

	public void setNodeHost(String nodeHost) {
		this.nodeHost = nodeHost;
	}

	public String getNodePort() {
		return nodePort;
	}

	public void setNodePort(String nodePort) {
		this.nodePort = nodePort;
	}

	public List<Integer> getPartitionsList() {
		return partitionsList;
	}

	public void setPartitionsList(List<Integer> partitionsList) {
		this.partitionsList = partitionsList;
	}

	/**
	 * Leaves version at its default of -1, and keeps the partitions list as passed rather than
	 * copying it.
	 */
	public NodeConfig(String nodeName, String nodeHost, String nodePort, List<Integer> partitionsList,
			NodeStatus nodeStatus, RecoveryStatus recoveryStatus) {
		super();
		this.nodeName = nodeName;
		this.nodeHost = nodeHost;
		this.nodePort = nodePort;
		this.partitionsList = partitionsList;
		this.nodeStatus = nodeStatus;
		this.recoveryStatus = recoveryStatus;
	}

	/**
	 * Copies every field including version, but the partitions list object is shared with the
	 * source, so adding or removing a partition through one config changes the other; a null
	 * argument throws NullPointerException.
	 */
	public NodeConfig(NodeConfig node) {
		this.nodeName = node.nodeName;
		this.nodeHost = node.nodeHost;
		this.nodePort = node.nodePort;
		this.partitionsList = node.partitionsList;
		this.nodeStatus = node.nodeStatus;
		this.version = node.version;
		this.recoveryStatus = node.recoveryStatus;

	}

	/**
	 * Mixes the same five fields that equals compares, each null counting as 0, so two configs
	 * that differ only in version, say 3 and 5, get the same hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((nodeHost == null) ? 0 : nodeHost.hashCode());
		result = prime * result + ((nodeName == null) ? 0 : nodeName.hashCode());
		result = prime * result + ((nodePort == null) ? 0 : nodePort.hashCode());
		result = prime * result + ((nodeStatus == null) ? 0 : nodeStatus.hashCode());
		result = prime * result + ((partitionsList == null) ? 0 : partitionsList.hashCode());
		return result;
	}

	/**
	 * Two configs are equal when host, name, port, status and partitions all match, two nulls
	 * counting as a match; version and recovery status are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass is never equal to a plain NodeConfig.
		if (getClass() != obj.getClass())
			return false;
		NodeConfig other = (NodeConfig) obj;
		if (nodeHost == null) {
			if (other.nodeHost != null)
				return false;
		} else if (!nodeHost.equals(other.nodeHost))
			return false;
		if (nodeName == null) {
			if (other.nodeName != null)
				return false;
		} else if (!nodeName.equals(other.nodeName))
			return false;
		if (nodePort == null) {
			if (other.nodePort != null)
				return false;
		} else if (!nodePort.equals(other.nodePort))
			return false;
		if (nodeStatus == null) {
			if (other.nodeStatus != null)
				return false;
		} else if (!nodeStatus.equals(other.nodeStatus))
			return false;
		// List equality is order-sensitive, so partitions [1, 2] and [2, 1] make two configs
		// unequal.
		if (partitionsList == null) {
			if (other.partitionsList != null)
				return false;
		} else if (!partitionsList.equals(other.partitionsList))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NodeConfig [nodeName=");
		builder.append(nodeName);
		builder.append(", nodeHost=");
		builder.append(nodeHost);
		builder.append(", nodePort=");
		builder.append(nodePort);
		builder.append(", partitionsList=");
		builder.append(partitionsList);
		builder.append(", nodeStatus=");
		builder.append(nodeStatus);
		builder.append(", version=");
		builder.append(version);
		builder.append(", recoveryStatus=");
		builder.append(recoveryStatus);
		builder.append("]");
		return builder.toString();
	}

	public void setNodeStatus(NodeStatus nodeStatus) {
		this.nodeStatus = nodeStatus;
	}

	public NodeStatus getNodeStatus() {
		return nodeStatus;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getVersion() {
		return version;
	}

	public RecoveryStatus getRecoveryStatus() {
		return recoveryStatus;
	}

	public void setRecoveryStatus(RecoveryStatus recoveryStatus) {
		this.recoveryStatus = recoveryStatus;
	}

}
