/*
 * Collects execution-time samples through setCurrentExecutionTime and reports them as metrics
 * whose getters return, then clear, what was gathered since their own previous read. The value -1
 * marks a window with no samples: the getters for max, min, count, average and rate reset their
 * fields to -1, and startAll turns the count and sum markers back to 0 when the next sample
 * arrives. Each getter clears only its own fields, so the windows line up only if they are read
 * together. totalCount is the one running figure, and only resetTotalCount clears it.
 */
package com.mellano.hub.common.monitoring.mbeans;

import com.mellano.hub.common.monitoring.annotations.HubManagedMetric;
import com.mellano.hub.common.monitoring.annotations.HubManagedOperation;
import com.mellano.hub.common.monitoring.enums.MetricCategory;
import com.mellano.hub.common.monitoring.enums.MetricType;
import com.mellano.hub.common.monitoring.enums.MetricUnits;

import java.util.Calendar;

public class PerformanceStatistics
{
    /**
     * Each windowed field holds -1 when there has been no sample since its last read.
     * lastCheckForRate starts at construction time, so the first rate covers the time since then.
     */
    private long max = -1;
    private long min = -1;
    private long count = -1;
    private long countForAverage = -1;
    private long totalTimeForAverage = -1;
    private long countForRate = -1;
    private long lastCheckForRate = Calendar.getInstance().getTimeInMillis();
    private long totalCount;

    @HubManagedMetric ( 
            category=MetricCategory.PERFORMANCE, 
            displayName="Max", 
            description="Max execution time", 
            metricType=MetricType.gauge, 
            unit=MetricUnits.ms,
            indicator=true)
    public synchronized long getMax() {
        // Read and clear: the next call returns -1 unless a sample arrived in between.
        long ret = max; 
        max = -1;
        return ret;
    }

    @HubManagedMetric ( 
            category=MetricCategory.PERFORMANCE, 
            displayName="Avg", 
            description="Avg execution time", 
            metricType=MetricType.gauge, 
            unit=MetricUnits.ms,
            indicator=true)
    public synchronized double getAvg() {
        
        double ret = -1
; 
        // Example: samples of 100 and 200 ms give 300/2 = 150.0. With no samples since the last
        // read, -1 is returned.
        if (countForAverage != -1 )
            ret = (double)totalTimeForAverage/(double)countForAverage;
        countForAverage = -1;
        totalTimeForAverage = -1;
        return ret;
    }

    @HubManagedMetric ( 
            category=MetricCategory.THROUGHPUT, 
            displayName="Count", 
            description="Total executions for the last period", 
            metricType=MetricType.gauge,
            indicator=true)
    public synchronized long getCount() {
        long ret = count;
        count = -1;
        return ret;
    }

    @HubManagedMetric ( 
            category=MetricCategory.PERFORMANCE, 
            displayName="Min", 
            description="Min execution time", 
            metricType=MetricType.gauge, 
            unit=MetricUnits.ms,
            indicator=true)
    public synchronized long getMin() {
        long ret =  min;
        min = -1;
        return ret;
    }

    @HubManagedMetric ( 
            category=MetricCategory.THROUGHPUT, 
            displayName="Rate", 
            description="Executions rate per minute", 
            metricType=MetricType.gauge,
            indicator=true)
    public synchronized double getRate() {
        double ret = -1;
        long newCheckTime = Calendar.getInstance().getTimeInMillis(); 
        if (countForRate != -1)
            ret = ((double)countForRate*60*1000)/(newCheckTime - lastCheckForRate);
        countForRate = -1;
        lastCheckForRate = newCheckTime;
        return ret;
    }

    private void startAll()
    {
        // Turns cleared markers back into 0 before counting, so the first sample after a read
        // counts as 1 rather than 0.
        count = count == -1 ? 0 : count;
        countForAverage = countForAverage == -1 ? 0 : countForAverage;
        countForRate = countForRate == -1 ? 0 : countForRate;
        totalCount =  totalCount == -1 ? 0 : totalCount;
        totalTimeForAverage = totalTimeForAverage == -1 ? 0 : totalTimeForAverage;
    }
    
    public synchronized void setCurrentExecutionTime(long executionTime)
    {
        startAll();
        
        count++;
        countForAverage++;
        countForRate++;
        totalCount++;
        totalTimeForAverage+=executionTime;
        // startAll does not touch max and min, so -1 still means empty here and the first sample
        // is taken as it is.
        if (max == -1)
            max = executionTime;
        else
            max = Math.max(max, executionTime);
        if (min == -1)
            min = executionTime;
        else
            min= Math.min(min, executionTime);
    }
    
    @HubManagedMetric ( 
            category=MetricCategory.UTILIZATION, 
            displayName="TotalCount", 
            description="Total executions", 
            metricType=MetricType.counter,
            indicator=true)
    public long getTotalCount()
    {
        // totalCount starts at 0 and returns to 0 on reset, so an unused counter reports -1 like
        // the windowed metrics.
        if (totalCount == 0)
            return -1;
        return totalCount;
    }
    
    @HubManagedOperation
    public void resetTotalCount()
    {
        this.totalCount = 0;
    }
}
