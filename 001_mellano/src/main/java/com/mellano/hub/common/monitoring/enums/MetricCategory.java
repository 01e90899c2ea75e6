/*
 * Categories a metric can fall under: performance, utilization, throughput.
 */
package com.mellano.hub.common.monitoring.enums;

public enum MetricCategory {
	PERFORMANCE,
	UTILIZATION,	
	THROUGHPUT
}
