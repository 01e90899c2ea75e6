/*
 * Read-only management operations: how many time-series monitors exist, and current named counter
 * values.
 */
package com.mellano.hub.common.tools.statistics;

import java.util.Map;
import java.util.Set;

public interface StatisticsMBean {

    public int getMonitorsCount(); 
    public int getCount(String monitorIdentifier);
    public Set<String> displayCountingMonitors();
    public Map<String, Integer> displayCountingMonitorsMap();

}
