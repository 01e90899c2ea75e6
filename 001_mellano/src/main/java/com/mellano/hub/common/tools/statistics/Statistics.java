/*
 * Collects process-wide statistics through one eagerly created singleton: named integer counters
 * in a concurrent multiset, and up to 500 named time-series monitors in a size-bounded Guava
 * cache. Both stores are filled only while enabled is true, and otherwise the static helpers hand
 * back throwaway monitors. When enabled at construction, a daemon thread drains every monitor on a
 * fixed delay. The singleton and each monitor are registered with the platform MBean server, and
 * monitors are unregistered when the cache evicts them.
 */
package com.mellano.hub.common.tools.statistics;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ConcurrentHashMultiset;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multiset;

import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.management.InstanceAlreadyExistsException;
import javax.management.JMException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

/**
 * <code>Statistics.java</code> To run with monitoring: <br/>
 * java -Dhub.statistics.enabled=true com.mellano.*.Main
 */
public class Statistics implements Runnable, StatisticsCollector {

    /**
     * Cache entry limit; once it is exceeded, Guava evicts monitors and the removal listener drops
     * their MBeans.
     */
    private static final int CAPACITY = 500;

    private final ConcurrentMap<String, TimeSeriesMonitor> monitorsMap;
    private final ConcurrentHashMultiset<String> countersMap;
    private final ScheduledExecutorService executorService;

    private static final Statistics instance = new Statistics();
    /**
     * Read from the system property when the singleton is built; instance field initialisers run
     * before the constructor body, so the check in the constructor sees this value.
     */
    private boolean enabled = Boolean.valueOf(System.getProperty("hub.statistics.enabled", "false"));

    private Statistics() {

        // Removed monitors are also unregistered from the MBean server.
        final Cache<String, TimeSeriesMonitor> cache = CacheBuilder.newBuilder()
                .removalListener(new RemovalListener<String, TimeSeriesMonitor>() {
                    public void onRemoval(RemovalNotification<String, TimeSeriesMonitor> notification) {
                        try {
                            // The name must match the one built in createTimeSeriesMonitor, or
                            // evicted monitors stay registered; a monitor that was never
                            // registered makes this throw, and the exception is ignored.
                            ManagementFactory.getPlatformMBeanServer().unregisterMBean(new ObjectName(
                                    "HubStatistics:type=TimeSeriesMonitorMBean,instance=" + notification.getKey()));
                        }
                        catch (JMException e) {
                        }
                    }
                }).maximumSize(CAPACITY).build();

        // The map view shares the cache's size bound and removal listener, so puts through it can
        // trigger eviction.
        monitorsMap = cache.asMap();
        countersMap = ConcurrentHashMultiset.create();
        executorService = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                final Thread thread = new Thread(r);
                // Daemon threads keep the scheduler from holding the JVM open at exit.
                thread.setDaemon(true);
                return thread;
            }
        });

        if (enabled) {
            // First drain after 5 seconds, then 20 seconds after each run finishes; enabling later
            // through setEnabled does not start this schedule.
            executorService.scheduleWithFixedDelay(this, 5000, 20000,
                    TimeUnit.MILLISECONDS);
            registerSelfAsMBean();
        }
    }

    public static StatisticsCollector getInstance() {
        return instance;
    }

    public TimeSeriesMonitor createTimeSeriesMonitor(final String monitorIdentifier) {

        if (enabled) {

            // The containsKey pre-check avoids building a monitor on every call; putIfAbsent still
            // keeps a single instance if two threads race.
            if (!monitorsMap.containsKey(monitorIdentifier)) {
                monitorsMap.putIfAbsent(monitorIdentifier, new TimeSeriesMonitor(monitorIdentifier));
            }

            // Runs on every call; repeat registrations fail with InstanceAlreadyExistsException,
            // which registerAsMBean swallows.
            registerAsMBean("HubStatistics:type=TimeSeriesMonitorMBean,instance=" + monitorIdentifier,
                    monitorsMap.get(monitorIdentifier));

            return monitorsMap.get(monitorIdentifier);

        }
        else {
            return null;
        }
    }

    /**
     * Adds one occurrence of the identifier; calls made while disabled are dropped and leave no
     * entry.
     */
    public static void monitorCount(String monitorIdentifier) {
        
        if (instance.enabled) {
            instance.countersMap.add(monitorIdentifier);
        }
    }

    /**
     * A count of zero changes nothing; Guava rejects negative counts and totals above
     * Integer.MAX_VALUE with IllegalArgumentException.
     */
    public static void monitorCount(String monitorIdentifier, int count) {
 
        if (instance.enabled) {
            instance.countersMap.add(monitorIdentifier, count);
        }
    }

    public int getCount(String monitorIdentifier) {
 
        // Unknown identifiers yield 0.
        return countersMap.count(monitorIdentifier);
    }

    public static TimeSeriesMonitor monitorTimeSeries(String monitorIdentifier) {
 
        if (instance.enabled) {
            return instance.createTimeSeriesMonitor(monitorIdentifier);
        }
        else {
            // A fresh monitor that is neither stored, drained nor registered, so callers can tick
            // it without null checks.
            return new TimeSeriesMonitor(monitorIdentifier);
        }
    }

    public static TimeRangeMonitorSlice monitorTimeSeriesWithStart(String monitorIdentifier) {

        if (instance.enabled) {
            // Returns the started slice, already stored in the monitor; the caller sets its end.
            return instance.createTimeSeriesMonitor(monitorIdentifier).tickStart();
        }
        else {
            return new TimeSeriesMonitor(monitorIdentifier).tickStart();
        }
    }

    public Set<String> displayCountingMonitors() {
        // Copied so callers get a snapshot that later counting does not change.
        return new HashSet<String>(countersMap.elementSet());
    }

    public Map<String, Integer> displayCountingMonitorsMap() {

        final Map<String, Integer> map = new HashMap<String, Integer>();
        // Each multiset entry carries one distinct identifier and its current count, e.g. two adds
        // of "db" give db mapped to 2.
        final Iterator<Multiset.Entry<String>> iter = countersMap.entrySet().iterator();
        Multiset.Entry<String> stringEntry;

        while (iter.hasNext()) {
            stringEntry = iter.next();
            map.put(stringEntry.getElement(), stringEntry.getCount());
        }

        return map;
    }

    public int getMonitorsCount() {
 
        // Counts the time-series monitors currently cached; named counters are not included.
        return monitorsMap.size();
    }

    @Override
    public void run() {

        // Iterating a snapshot lets other threads add or evict monitors while the drain loop runs.
        final ImmutableSet<Map.Entry<String, TimeSeriesMonitor>> entries = ImmutableSet
                .copyOf(monitorsMap.entrySet());
        Iterator<Map.Entry<String, TimeSeriesMonitor>> entryIterator;
        Map.Entry<String, TimeSeriesMonitor> entry;

        // run statistics calculation for all time-series monitors...
        for (entryIterator = entries.iterator(); entryIterator.hasNext();) {
            entry = entryIterator.next();
            // Folds the monitor's pending slices into its max, min, sum and average, then clears
            // them.
            entry.getValue().drain();
        }
    }

    // Getters and Setters

    public ConcurrentHashMultiset<String> getCountersMap() {
        return countersMap;
    }

    public ConcurrentMap<String, TimeSeriesMonitor> getMonitorsMap() {
        return monitorsMap;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // MBean registration

    public void registerSelfAsMBean() {
        // Fixed name, so only the first registration succeeds and later ones fail silently.
        registerAsMBean("HubStatistics:type=StatisticsMBean", this);
    }

    /**
     * Registers the object with the platform MBean server; registration
     * failures are ignored.
     */
    public static void registerAsMBean(final String mbeanName, final Object object) {

        try {
            MBeanServer beanServer = ManagementFactory.getPlatformMBeanServer();
            ObjectName objectName = new ObjectName(mbeanName);
            beanServer.registerMBean(object, objectName);
        }
        catch (MalformedObjectNameException e) {
        }
        catch (InstanceAlreadyExistsException e) {
        }
        catch (MBeanRegistrationException e) {
        }
        catch (NotCompliantMBeanException e) {
        }
    }
}
