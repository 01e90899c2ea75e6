/*
 * Removes this node from each configured cluster when called through
 * IExternalClusterNodeManagement.
 */
package com.mellano.hub.components.pmnodemanagement.monitoring;

import com.mellano.hub.common.monitoring.health.IExternalClusterNodeManagement;
import com.mellano.hub.components.pmnodemanagement.coordinator.NodeClusterConfiguration;

import java.util.List;

public class ExternalClusterNodeManagement implements IExternalClusterNodeManagement {

	private List<NodeClusterConfiguration> nodeClusterConfigurations;

	public void setNodeClusterConfigurations(List<NodeClusterConfiguration> nodeClusterConfigurations) {
		this.nodeClusterConfigurations = nodeClusterConfigurations;
	}

	@Override
	public void deleteNodeFromCluster() {
		for (NodeClusterConfiguration node : nodeClusterConfigurations) {
			// A failure is printed to standard error and the loop carries on, so the remaining
			// clusters are still tried, whereas removeFromCluster in AbstractClusterKeepAlive
			// stops at the first error.
			try {
				node.deleteNodeFromCluster();
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

}
