package com.mellano.hub.common.monitoring.mbeans.custom;

import com.mellano.hub.common.monitoring.annotations.HubManagedMetric;
import com.mellano.hub.common.monitoring.enums.MetricCategory;
import com.mellano.hub.common.monitoring.enums.MetricType;
import com.mellano.hub.common.monitoring.mbeans.HubCustomMetric;

/**
 * Declares the single gauge reported by ApiGatewayMetric, in the utilization category and with no
 * unit.
 */
public interface ApiGatewayMetricMBean extends HubCustomMetric {

    @HubManagedMetric(
            category = MetricCategory.UTILIZATION, 
            displayName = "customMetric", 
            description = "Max execution time", 
            metricType = MetricType.gauge, 
            indicator = true)
    public int getCustomMetric();

}
