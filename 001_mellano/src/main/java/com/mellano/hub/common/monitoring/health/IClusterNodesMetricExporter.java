package com.mellano.hub.common.monitoring.health;

import java.util.Map;

/**
 * interface to get information about visibleNodesMap
 */

public interface IClusterNodesMetricExporter {
	/**
	 * HealthServlet renders each entry as one table row of name and count.
	 */
	Map<String, Integer> getVisibleNodesMap();
}
