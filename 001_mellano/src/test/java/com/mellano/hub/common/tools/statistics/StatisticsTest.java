/*
 * Enables statistics by system property before any test, records ticks and counts, and reads the
 * results back through the platform MBean server. It also checks that the average keeps its
 * fraction and that the number of registered monitor MBeans matches the number of monitors kept
 * after many have been created.
 */
package com.mellano.hub.common.tools.statistics;

import static org.junit.Assert.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Statistics enabled by its system property: time-series and counting monitors read through their
 * MBeans on the platform MBean server.
 */
public class StatisticsTest {

	@BeforeClass
	public static void enable() {
		// Set in @BeforeClass so it is in place before any test of this class touches Statistics.
		System.setProperty("hub.statistics.enabled", "true");
	}

	@Test
	public void monitorsReportWhatWasRecordedThroughJmx() throws Exception {
		TimeSeriesMonitor monitor = Statistics.monitorTimeSeries("checkout");
		// Durations are end minus start: 140-100=40, 210-200=10 and 307-300=7, so the expected
		// Count is 3, Max 40, Min 7, Sum 57 and Avg 57/3=19.0.
		monitor.tick(TimeUnit.MILLISECONDS, 100, 140);
		monitor.tick(TimeUnit.MILLISECONDS, 200, 210);
		monitor.tickEnd(monitor.tickStart(300), 307);
		Statistics.monitorCount("orders");
		// One plus two gives the count of 3 read back through getCount below.
		Statistics.monitorCount("orders", 2);
		((Statistics) Statistics.getInstance()).run();

		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		ObjectName series = new ObjectName("HubStatistics:type=TimeSeriesMonitorMBean,instance=checkout");
		assertEquals(3L, server.getAttribute(series, "Count"));
		assertEquals(40L, server.getAttribute(series, "Max"));
		assertEquals(7L, server.getAttribute(series, "Min"));
		assertEquals(57L, server.getAttribute(series, "Sum"));
		assertEquals(19.0, (Double) server.getAttribute(series, "Avg"), 0.0);

		ObjectName statistics = new ObjectName("HubStatistics:type=StatisticsMBean");
		assertEquals(3, server.invoke(statistics, "getCount", new Object[] { "orders" },
				new String[] { String.class.getName() }));
		assertEquals(1, server.getAttribute(statistics, "MonitorsCount"));
	}

	@Test
	public void averageKeepsItsFraction() {
		TimeSeriesMonitor monitor = new TimeSeriesMonitor("fraction");
		monitor.tick(TimeUnit.MILLISECONDS, 0, 3);
		monitor.tick(TimeUnit.MILLISECONDS, 0, 4);
		// drain is called before reading, so getAvg reflects the two ticks: (3+4)/2=3.5, which
		// integer division would cut to 3.
		monitor.drain();
		assertEquals(3.5, monitor.getAvg(), 0.0);
	}

	@Test
	public void evictedMonitorsLeaveJmx() throws Exception {
		Statistics statistics = (Statistics) Statistics.getInstance();
		for (int i = 0; i < 600; i++) {
			Statistics.monitorTimeSeries("evicted-" + i);
		}
		// Both numbers are read right after creating 600 monitors; the MBean count must equal the
		// monitor count, so any evicted monitor must have been unregistered.
		int monitors = statistics.getMonitorsCount();
		int registered = ManagementFactory.getPlatformMBeanServer()
				.queryNames(new ObjectName("HubStatistics:type=TimeSeriesMonitorMBean,*"), null).size();
		// The map is cleared before the assertion, so it is cleared even if the assertion fails.
		statistics.getMonitorsMap().clear();
		assertEquals(monitors, registered);
	}
}
