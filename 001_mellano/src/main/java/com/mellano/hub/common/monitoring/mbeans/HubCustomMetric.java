package com.mellano.hub.common.monitoring.mbeans;

/**
 * Declares no methods, so implementing it only tags a type.
 */
public interface HubCustomMetric {

    // this is marker interface

}
