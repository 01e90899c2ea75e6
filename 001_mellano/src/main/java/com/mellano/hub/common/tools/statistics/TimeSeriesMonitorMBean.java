/*
 * Management attributes of one time-series monitor: its identifier plus duration statistics
 * computed on drain.
 */
package com.mellano.hub.common.tools.statistics;

public interface TimeSeriesMonitorMBean {
    public String getMonitorIdentifier();
    public long getMax(); 
    public long getMin();
    public long getCount();
    public long getSum();
    public double getAvg();
}
