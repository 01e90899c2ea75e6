package com.mellano.hub.common.monitoring.enums;

/**
 * List of metric units
 * 
 *
 */
public enum MetricUnits {
	B,
	KB,
	MB,
	GB,
	TB,
	ns,
	mu,
	ms,
	jiffys,
	s,
	cents,
	/**
	 * This is the HubManagedMetric default unit.
	 */
	none
}
