package com.mellano.hub.common.monitoring.mbeans.custom;

import com.mellano.hub.common.monitoring.mbeans.HubCustomMetric;

/**
 * Declares the single gauge reported by ApiGatewayMetric. Its HubManagedMetric sits on the
 * implementing class, where HypericRequiredModelMBean looks for it.
 */
public interface ApiGatewayMetricMBean extends HubCustomMetric {

    public int getCustomMetric();

}
