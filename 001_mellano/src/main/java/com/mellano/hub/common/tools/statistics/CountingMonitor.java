/*
 * Keeps one named counter in an AtomicLong, so tick can be called from several threads without
 * locking and returns the incremented value; the live counter object itself is exposed through the
 * MBean interface.
 */
package com.mellano.hub.common.tools.statistics;

import java.util.concurrent.atomic.AtomicLong;

public class CountingMonitor implements CountingMonitorMBean {

    private AtomicLong counter;
    private String monitorIdentifier;

    public CountingMonitor(String monitorIdentifier) {
        counter = new AtomicLong(0);
        this.monitorIdentifier = monitorIdentifier;
    }

    /**
     * 
     * @return the counter value after incrementing it
     */
    public long tick() {
        return counter.incrementAndGet();
    }

    /**
     * Leaves the identifier null until setMonitorIdentifier is called.
     */
    public CountingMonitor() {
        counter = new AtomicLong(0);
    }

    @Override
    public AtomicLong getCounter() {
        return counter;
    }

    @Override
    public String getMonitorIdentifier() {
        return monitorIdentifier;
    }

    public void setMonitorIdentifier(String monitorIdentifier) {
        this.monitorIdentifier = monitorIdentifier;
    }
}
