package com.mellano.hub.common.tools.statistics;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Collects slices between drains and keeps running totals. It is exposed over JMX under the name
 * built in Statistics.
 */
public class TimeSeriesMonitor implements TimeSeriesMonitorMBean {

    private String monitorIdentifier;
    /**
     * A plain HashSet. Callers add slices and drain clears them.
     */
    private Set<TimeRangeMonitorSlice> monitorSlices;

    private long max = 0;
    /**
     * Stays at Long.MAX_VALUE until a slice is counted. max starts at 0, so negative spans never
     * raise it.
     */
    private long min = Long.MAX_VALUE;
    private long count = 0;
    private long sum = 0;
    private double avg = 0;

    /**
     * TimeSeriesMonitor
     * 
     * @param monitorIdentifier
     */
    public TimeSeriesMonitor(String monitorIdentifier) {
        super();
        this.monitorIdentifier = monitorIdentifier;
        this.monitorSlices = new HashSet<TimeRangeMonitorSlice>();
    }

    // Public Methods

    public TimeRangeMonitorSlice tick(final TimeUnit timeUnit, final long start, final long end) {
        // Slice with an explicit start and end, counted at the next drain.
        final TimeRangeMonitorSlice monitorSlice = new TimeRangeMonitorSlice(timeUnit, start, end);
        monitorSlices.add(monitorSlice);
        return monitorSlice;
    }

    /**
     * Starts the statistics monitoring slice corresponding to this particular
     * monitor. The end tick must be done externally
     */
    public TimeRangeMonitorSlice tickStart() {
        // The clock starts now. The caller must end the slice before the next drain, or its span
        // is counted as negative.
        final TimeRangeMonitorSlice monitorSlice = new TimeRangeMonitorSlice();
        monitorSlices.add(monitorSlice);
        return monitorSlice;
    }
    
    /**
     * Starts the statistics monitoring slice corresponding to this particular
     * monitor. The end tick must be done externally
     * 
     * @param start
     *            tick start time
     */
    public TimeRangeMonitorSlice tickStart(final long start) {
        final TimeRangeMonitorSlice monitorSlice = new TimeRangeMonitorSlice(start);
        monitorSlices.add(monitorSlice);
        return monitorSlice;
    }

    /**
     * Starts the statistics monitoring slice corresponding to this particular
     * monitor. The end tick must be done externally
     * 
     * @param timeUnit
     * @param start
     */
    public TimeRangeMonitorSlice tickStart(final TimeUnit timeUnit, final long start) {
        final TimeRangeMonitorSlice monitorSlice = new TimeRangeMonitorSlice(timeUnit, start);
        monitorSlices.add(monitorSlice);
        return monitorSlice;
    }

    /**
     * Only sets the end. The slice does not have to belong to this monitor.
     */
    public void tickEnd(final TimeRangeMonitorSlice slice, final long end) {
        slice.setEnd(end);
    }

    // Getters and Setters

    public String getMonitorIdentifier() {
        return monitorIdentifier;
    }

    public void setMonitorIdetifier(String monitorIdentifier) {
        this.monitorIdentifier = monitorIdentifier;
    }

    public Set<TimeRangeMonitorSlice> getMonitorSlices() {
        // Returns the live set, not a copy.
        return monitorSlices;
    }

    public long getMax() {
        return max;
    }

    public long getMin() {
        return min;
    }

    public long getCount() {
        return count;
    }

    public long getSum() {
        return sum;
    }

    public double getAvg() {
        return avg;
    }

    // toString

    @Override
    public String toString() {
        return String.format("Count: %s, Max: %s, Min: %s, Sum: %s, Avg: %s", this.count, this.max, this.min,
                this.sum, this.avg);
    }

    public void calculateAverage() {

        long temp;
        // Copies the set, so the loop does not iterate the live one.
        Set<TimeRangeMonitorSlice> set = Sets.newHashSet(monitorSlices);

        for (TimeRangeMonitorSlice monitorSlice : set) {
            temp = monitorSlice.getTimeSpan();
            // Totals grow across drains and are never reset here, so avg covers every slice since
            // creation.
            this.count++;
            this.sum += temp;
            max = Math.max(max, temp);
            min = Math.min(min, temp);
        }

        if (count > 0) {
            // Widening happens before division: sum 7 over count 2 stores 3.5.
            this.avg = (double) sum / count;
        }
        set.clear();

        set = null;
    }

    public void drain() {
        // Totals must be taken before the clear, or the current slices would never be counted.
        calculateAverage();
        monitorSlices.clear();
    }
}
