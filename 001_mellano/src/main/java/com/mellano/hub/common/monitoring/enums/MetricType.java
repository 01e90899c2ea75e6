/*
 * Metric kinds: counter or gauge; HubManagedMetric defaults to gauge.
 */
package com.mellano.hub.common.monitoring.enums;

public enum MetricType {
	counter,
	gauge
}
