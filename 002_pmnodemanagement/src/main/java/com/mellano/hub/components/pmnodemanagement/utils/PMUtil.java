/*
 * Encodes a node's configuration as Properties-format bytes and decodes it back, using fixed keys
 * for host, port, comma-joined partition ids, status and recovery status. getByteArrayFromNode and
 * getNodeConfig are inverses: partitions pass through listToString and stringToList, and enums
 * through name and valueOf. minus computes a partition set difference.
 */
package com.mellano.hub.components.pmnodemanagement.utils;

import com.mellano.hub.common.pmclusterconfig.domain.NodeConfig;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.domain.RecoveryStatus;
import com.google.common.collect.Sets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class PMUtil {

	public static final String DELIMITER = ",";

	public static String listToString(List<Integer> coll) {
		if (coll.isEmpty()) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (Integer x : coll) {
			sb.append(x).append(DELIMITER);
		}
		// Drops the delimiter left after the last element, so [3, 7] builds "3,7," and becomes
		// "3,7". The empty check above keeps this from running on an empty builder.
		sb.delete(sb.length() - DELIMITER.length(), sb.length());
		return sb.toString();
	}

	public static byte[] getByteArrayFromNode(NodeConfig nodeConfig) throws IOException {

		Properties nodeData = new Properties();
		nodeData.setProperty("host", nodeConfig.getNodeHost());
		nodeData.setProperty("port", nodeConfig.getNodePort());
		nodeData.setProperty("partitions", listToString(nodeConfig.getPartitionsList()));
		nodeData.setProperty("status", nodeConfig.getNodeStatus().name());
		nodeData.setProperty("recoveryStatus", nodeConfig.getRecoveryStatus().name());
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		nodeData.store(outputStream, "");

		return outputStream.toByteArray();
	}

	public static NodeConfig getNodeConfig(final String nodeName, final byte[] data) throws IOException {
		Properties nodeData = new Properties();
		ByteArrayInputStream inputStream = new ByteArrayInputStream(data);

		try {
			nodeData.load(inputStream);

		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}

		String partitions = nodeData.getProperty("partitions");
		List<Integer> partitonsList = PMUtil.stringToList(partitions);
		// Enum valueOf throws if a stored status name is unknown or its key is absent.
		NodeConfig nodeConfig = new NodeConfig(nodeName, nodeData.getProperty("host"), nodeData.getProperty("port"),
				partitonsList, NodeStatus.valueOf(nodeData.getProperty("status")),
				RecoveryStatus.valueOf(nodeData.getProperty("recoveryStatus")));

		return nodeConfig;
	}

	public static List<Integer> stringToList(String partitions) {
		List<Integer> partitonsList = new ArrayList<Integer>();
		// Null, empty or whitespace-only input gives an empty list, matching the "" that
		// listToString writes for an empty list.
		if (!ValidateUtils.isEmptyStringsArray(partitions)) {
			String[] partArr = partitions.split(DELIMITER);
			for (String partition : partArr) {
				// Each piece must be a plain integer, since spaces around commas make parsing
				// throw NumberFormatException.
				partitonsList.add(new Integer(partition));
			}
		}
		return partitonsList;

	}

	public static NodeConfig getNodeConfig(final String child,final byte[] data, int version) throws IOException {
		NodeConfig node = PMUtil.getNodeConfig(child, data);
		node.setVersion(version);
		return node;
	}

	/**
	 * Keeps the elements of the first set that are absent from the second, so {1,2,3} minus {2}
	 * gives {1,3}.
	 */
	public static Set<Integer> minus(Set<Integer> currentNodePartitions, Set<Integer> previousNodePartitions) {
		Set<Integer> additionalPartitions = Sets.newHashSet();
		for (Integer partition : currentNodePartitions) {
			if (!previousNodePartitions.contains(partition)) {
				additionalPartitions.add(partition);
			}
		}
		return additionalPartitions;
	}
}
