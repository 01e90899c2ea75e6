package com.mellano.hub.common.monitoring.mbeans.custom;

public class ApiGatewayMetric implements ApiGatewayMetricMBean {

    @Override
    public int getCustomMetric() {
        // Returns a constant; no state is kept.
        return 55;
    }

}
