package com.mellano.hub.common.tools.statistics;

import java.util.concurrent.TimeUnit;

/**
 * One measured interval, with values in raw units of timeUnit. Equality is identity, so two
 * identical intervals are separate set entries.
 */
public class TimeRangeMonitorSlice {

    /**
     * Nanoseconds by default, matching the System.nanoTime used by the tick methods.
     */
    private TimeUnit timeUnit = TimeUnit.NANOSECONDS;
    private long start = 0;
    /**
     * -1 marks a slice that has not ended. A span read before tickEnd is negative.
     */
    private long end = -1;

    /**
     * Ticks the start time
     */
    public TimeRangeMonitorSlice() {
        // Only this constructor reads the clock. The others take start as given.
        tickStart();
    }

    /**
     * 
     * @param start
     * @param end
     */
    public TimeRangeMonitorSlice(final long start, final long end) {
        super();
        this.start = start;
        this.end = end;
    }

    public TimeRangeMonitorSlice(final TimeUnit timeUnit, final long start) {
        super();
        this.timeUnit = timeUnit;
        this.start = start;
    }

    public TimeRangeMonitorSlice(final long start) {
        super();
        this.start = start;
    }

    public TimeRangeMonitorSlice(final TimeUnit timeUnit, final long start, final long end) {
        super();
        this.timeUnit = timeUnit;
        this.start = start;
        this.end = end;
    }

    // Public methods

    public void tickStart() {
        // Stores nanoseconds whatever timeUnit says. The value is only meaningful as a difference
        // within one JVM, not as wall-clock time.
        start = System.nanoTime();
    }

    public void tickEnd() {
        this.end = System.nanoTime();
    }

    public void tickEnd(final long end) {
        this.end = end;
    }

    /**
     * @return the difference between end and start
     */
    public long getTimeSpan() {
        // Raw difference in the slice's own unit, with no conversion.
        return this.end - this.start;
    }

    public long getTimeSpan(final TimeUnit targetTimeUnit) {
        // convert truncates: 1,999,999 ns converted to MILLISECONDS gives 1.
        return targetTimeUnit.convert(end - start, getTimeUnit());
    }

    // Getters and Setters

    /**
     * @return the start
     */
    public long getStart() {
        return start;
    }

    /**
     * @param start
     *            the start to set
     */
    public void setStart(long start) {
        this.start = start;
    }

    /**
     * @return the end
     */
    public long getEnd() {
        return end;
    }

    /**
     * @param end
     *            the end to set
     */
    public void setEnd(long end) {
        this.end = end;
    }

    /**
     * @return the timeUnit
     */
    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    /**
     * @param timeUnit
     *            the timeUnit to set
     */
    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    // toString

    @Override
    public String toString() {
        return String.format("[%s] Start: %s , End: %s , Duration: %s ", getTimeUnit().toString(), getStart(),
                getEnd(), getTimeSpan());
    }
}
