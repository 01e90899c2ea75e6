/*
 * Management interface that mirrors the metric getters and resetTotalCount of
 * PerformanceStatistics, with the same HubManagedMetric attributes on each getter. In that class
 * every gauge getter here clears its window when read. Any caller of this interface therefore
 * consumes the current period, and another reader sees only what arrives afterwards.
 */
package com.mellano.hub.common.monitoring.mbeans;

import com.mellano.hub.common.monitoring.annotations.HubManagedMetric;
import com.mellano.hub.common.monitoring.enums.MetricCategory;
import com.mellano.hub.common.monitoring.enums.MetricType;
import com.mellano.hub.common.monitoring.enums.MetricUnits;

public interface PerformanceStatisticsMBean
{
    @HubManagedMetric ( 
            category=MetricCategory.PERFORMANCE, 
            displayName="Max", 
            description="Max execution time", 
            metricType=MetricType.gauge, 
            unit=MetricUnits.ms,
            indicator=true)
    public long getMax();

    @HubManagedMetric ( 
            category=MetricCategory.PERFORMANCE, 
            displayName="Min", 
            description="Min execution time", 
            metricType=MetricType.gauge, 
            unit=MetricUnits.ms,
            indicator=true)
    public long getMin();

    @HubManagedMetric ( 
            category=MetricCategory.PERFORMANCE, 
            displayName="Avg", 
            description="Avg execution time", 
            metricType=MetricType.gauge, 
            unit=MetricUnits.ms,
            indicator=true)
    public double getAvg();

    @HubManagedMetric ( 
            category=MetricCategory.THROUGHPUT, 
            displayName="Count", 
            description="Total executions for the last period", 
            metricType=MetricType.gauge,
            indicator=true)
    public long getCount();

    /**
     * The only counter-type metric here. In PerformanceStatistics it is never cleared by reading
     * and reports -1 rather than 0 when nothing has been counted.
     */
    @HubManagedMetric ( 
            category=MetricCategory.UTILIZATION, 
            displayName="TotalCount", 
            description="Total executions", 
            metricType=MetricType.counter,
            indicator=true)
    public long getTotalCount();
    
    /**
     * Per minute, measured over the time since the previous read of this metric.
     */
    @HubManagedMetric ( 
            category=MetricCategory.THROUGHPUT, 
            displayName="Rate", 
            description="Executions rate per minute", 
            metricType=MetricType.gauge,
            indicator=true)
    public double getRate();
    
    /**
     * Carries no metric annotation here. In PerformanceStatistics it is marked as a
     * HubManagedOperation.
     */
    public void resetTotalCount();
}
