/*
 * Management view of a counting monitor: its identifier and live counter.
 */
package com.mellano.hub.common.tools.statistics;

import java.util.concurrent.atomic.AtomicLong;

public interface CountingMonitorMBean {
    public String getMonitorIdentifier();
    public AtomicLong getCounter();
}
