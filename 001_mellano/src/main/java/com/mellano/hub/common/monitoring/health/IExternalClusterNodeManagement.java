/*
 * Declares a single no-argument operation, deleteNodeFromCluster.
 */
package com.mellano.hub.common.monitoring.health;

public interface IExternalClusterNodeManagement {
	
	void deleteNodeFromCluster();

}
