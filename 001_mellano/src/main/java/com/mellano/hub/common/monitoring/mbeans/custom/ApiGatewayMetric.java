/*
 * Reports one utilization gauge, customMetric, through the HubManagedMetric annotation on its
 * getter. The value is a fixed number, not a measured one.
 */
package com.mellano.hub.common.monitoring.mbeans.custom;

import com.mellano.hub.common.monitoring.annotations.HubManagedMetric;
import com.mellano.hub.common.monitoring.enums.MetricCategory;
import com.mellano.hub.common.monitoring.enums.MetricType;

public class ApiGatewayMetric implements ApiGatewayMetricMBean {

    @HubManagedMetric(
            category = MetricCategory.UTILIZATION, 
            displayName = "customMetric", 
            description = "Max execution time", 
            metricType = MetricType.gauge, 
            indicator = true)
    @Override
    public int getCustomMetric() {
        // The same constant is returned on every read, since nothing in the class changes it.
        return 55;
    }

}
