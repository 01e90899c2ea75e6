/*
 * Extends the management view with the calls callers use to get time-series monitors, reach the
 * shared counter and monitor stores, and switch collection on or off.
 */
package com.mellano.hub.common.tools.statistics;

import com.google.common.collect.ConcurrentHashMultiset;

import java.util.concurrent.ConcurrentMap;

public interface StatisticsCollector extends StatisticsMBean {

    public TimeSeriesMonitor createTimeSeriesMonitor(final String monitorIdentifier);

    public ConcurrentHashMultiset<String> getCountersMap();

    public ConcurrentMap<String, TimeSeriesMonitor> getMonitorsMap();

    public boolean isEnabled();

    public void setEnabled(boolean enabled); 
}
