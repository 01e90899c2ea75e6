/*
 * Declares the read-only JMX attributes published for a c3p0 connection pool. Each getter carries
 * a HubManagedMetric annotation, which DescriptedMBean and HypericRequiredModelMBean read to fill
 * the attribute descriptor's metricCategory, displayName, indicator, metricType and units fields.
 * JMX derives each attribute name by dropping the get prefix, and DescriptedMBean uses the
 * annotation's description in place of its default "<name> description" text. Every getter here
 * uses category UTILIZATION, type gauge and indicator true, and only the two time getters set a
 * unit, ms. If a getter is added without the annotation, DescriptedMBean still exposes it without
 * metric fields, while HypericRequiredModelMBean drops it.
 */
package com.mellano.hub.common.monitoring.mbeans;

import com.mellano.hub.common.monitoring.annotations.HubManagedMetric;
import com.mellano.hub.common.monitoring.enums.MetricCategory;
import com.mellano.hub.common.monitoring.enums.MetricType;
import com.mellano.hub.common.monitoring.enums.MetricUnits;

import java.sql.SQLException;

public interface DataSourceStatisticsMBean {

    /**
     * The connection counts are point-in-time values read fresh on each access, which is why they
     * are declared as gauges.
     */
    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumConnectionsDefaultUser",
            description = "NumConnectionsDefaultUser", metricType = MetricType.gauge, indicator = true)
    int getNumConnectionsDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumIdleConnectionsDefaultUser",
            description = "NumIdleConnectionsDefaultUser", metricType = MetricType.gauge, indicator = true)
    int getNumIdleConnectionsDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumBusyConnectionsDefaultUser",
            description = "NumBusyConnectionsDefaultUser", metricType = MetricType.gauge, indicator = true)
    int getNumBusyConnectionsDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumUnclosedOrphanedConnectionsDefaultUser",
            description = "NumUnclosedOrphanedConnectionsDefaultUser", metricType = MetricType.gauge, indicator = true)
    int getNumUnclosedOrphanedConnectionsDefaultUser() throws SQLException;

    /**
     * The statement-cache figures describe the default-user pool's cache of prepared statements:
     * how many are cached, how many are checked out, and how many connections hold cached entries.
     */
    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "StatementCacheNumStatementsDefaultUser",
            description = "StatementCacheNumStatementsDefaultUser", metricType = MetricType.gauge, indicator = true)
    int getStatementCacheNumStatementsDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "StatementCacheNumCheckedOutDefaultUser",
            description = "StatementCacheNumCheckedOutDefaultUser", metricType = MetricType.gauge, indicator = true)
    int getStatementCacheNumCheckedOutDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION,
            displayName = "StatementCacheNumConnectionsWithCachedStatementsDefaultUser",
            description = "StatementCacheNumConnectionsWithCachedStatementsDefaultUser", metricType = MetricType.gauge, indicator = true)
    int getStatementCacheNumConnectionsWithCachedStatementsDefaultUser() throws SQLException;

    /**
     * Start time is an epoch timestamp in milliseconds, so here the ms unit marks a point in time,
     * while the uptime getter below gives a duration. Both return long so that millisecond values
     * beyond int range fit.
     */
    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "StartTimeMillisDefaultUser",
            description = "StartTimeMillisDefaultUser", metricType = MetricType.gauge, indicator = true, unit = MetricUnits.ms)
    long getStartTimeMillisDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "UpTimeMillisDefaultUser",
            description = "UpTimeMillisDefaultUser", metricType = MetricType.gauge, indicator = true, unit = MetricUnits.ms)
    long getUpTimeMillisDefaultUser() throws SQLException;

    /**
     * The failure totals are long values that the pool accumulates over its lifetime. They are
     * published as gauge readings of that running total, so a consumer that wants rates must take
     * differences itself.
     */
    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumFailedCheckinsDefaultUser",
            description = "NumFailedCheckinsDefaultUser", metricType = MetricType.gauge, indicator = true)
    long getNumFailedCheckinsDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumFailedCheckoutsDefaultUser",
            description = "NumFailedCheckoutsDefaultUser", metricType = MetricType.gauge, indicator = true)
    long getNumFailedCheckoutsDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumFailedIdleTestsDefaultUser",
            description = "NumFailedIdleTestsDefaultUser", metricType = MetricType.gauge, indicator = true)
    long getNumFailedIdleTestsDefaultUser() throws SQLException;

    /**
     * Returns float, so JMX types this attribute as java.lang.Float rather than as an integer like
     * the others.
     */
    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "EffectivePropertyCycleDefaultUser",
            description = "EffectivePropertyCycleDefaultUser", metricType = MetricType.gauge, indicator = true)
    float getEffectivePropertyCycleDefaultUser() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumThreadsAwaitingCheckoutDefaultUser",
            description = "NumThreadsAwaitingCheckoutDefaultUser", metricType = MetricType.gauge, indicator = true)
    int getNumThreadsAwaitingCheckoutDefaultUser() throws SQLException;

    /**
     * These thread-pool attributes have no DefaultUser suffix and are forwarded to the pool-wide
     * getters.
     */
    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "ThreadPoolSize",
            description = "ThreadPoolSize", metricType = MetricType.gauge, indicator = true)
    int getThreadPoolSize() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "ThreadPoolNumActiveThreads",
            description = "ThreadPoolNumActiveThreads", metricType = MetricType.gauge, indicator = true)
    int getThreadPoolNumActiveThreads() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "ThreadPoolNumIdleThreads",
            description = "ThreadPoolNumIdleThreads", metricType = MetricType.gauge, indicator = true)
    int getThreadPoolNumIdleThreads() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "ThreadPoolNumTasksPending",
            description = "ThreadPoolNumTasksPending", metricType = MetricType.gauge, indicator = true)
    int getThreadPoolNumTasksPending() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumUserPools",
            description = "NumUserPools", metricType = MetricType.gauge, indicator = true)
    int getNumUserPools() throws SQLException;

    @HubManagedMetric(category = MetricCategory.UTILIZATION, displayName = "NumHelperThreads",
            description = "NumHelperThreads", metricType = MetricType.gauge, indicator = true)
    int getNumHelperThreads() throws SQLException;

}
