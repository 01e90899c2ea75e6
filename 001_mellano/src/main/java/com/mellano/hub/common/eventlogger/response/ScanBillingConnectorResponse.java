/*
 * Bundles four aggregate maps, three keyed by Long with Long values and one counting by String, on
 * top of the ELDataResponse status; callers fill them through the four-argument constructor or one
 * setter each.
 */
package com.mellano.hub.common.eventlogger.response;

import com.google.common.collect.Maps;

import java.util.Map;

public class ScanBillingConnectorResponse extends ELDataResponse
{

	private static final long serialVersionUID = 2388069594097781886L;
	/**
	 * All four maps start empty, so an instance built with the no-argument constructor returns
	 * empty maps, not null, until a setter replaces them.
	 */
	private Map<Long, Long> eventsBulkSizeTrendMap = Maps.newHashMap();
	private Map<Long, Long> countSTEventsTrendMap = Maps.newHashMap();
	private Map<String, Long> statusCountMap = Maps.newHashMap();
	private Map<Long, Long> eventsScannerLatencyTrendMap = Maps.newHashMap();
	
	public ScanBillingConnectorResponse()
	{
		
	}

	/**
	 * Argument order matters: the bulk-size, count and latency maps share the type Map<Long,
	 * Long>, so passing them in the wrong order still compiles. The parent's no-argument
	 * constructor runs implicitly.
	 */
	public ScanBillingConnectorResponse(Map<Long, Long> eventsBulkSizeTrendMap, Map<Long, Long> countSTEventsTrendMap, Map<String, Long> statusCountMap, Map<Long, Long> eventsScannerLatencyTrend)
	{
		this.eventsBulkSizeTrendMap = eventsBulkSizeTrendMap;
		this.countSTEventsTrendMap = countSTEventsTrendMap;
		this.statusCountMap = statusCountMap;
		this.eventsScannerLatencyTrendMap  = eventsScannerLatencyTrend;
	}
	public Map<Long, Long> getEventsBulkSizeTrendMap()
	{
		return eventsBulkSizeTrendMap;
	}
	public void setEventsBulkSizeTrendMap(Map<Long, Long> eventsBulkSizeTrendMap)
	{
		this.eventsBulkSizeTrendMap = eventsBulkSizeTrendMap;
	}
	public Map<Long, Long> getCountSTEventsTrendMap()
	{
		return countSTEventsTrendMap;
	}
	public void setCountSTEventsTrendMap(Map<Long, Long> countSTEventsTrendMap)
	{
		this.countSTEventsTrendMap = countSTEventsTrendMap;
	}
	public Map<String, Long> getStatusCountMap()
	{
		return statusCountMap;
	}
	public void setStatusCountMap(Map<String, Long> statusCountMap)
	{
		this.statusCountMap = statusCountMap;
	}
	public Map<Long, Long> getEventsScannerLatencyTrendMap()
	{
		return eventsScannerLatencyTrendMap;
	}
	public void setEventsScannerLatencyTrendMap(Map<Long, Long> eventsScannerLatencyTrend)
	{
		this.eventsScannerLatencyTrendMap = eventsScannerLatencyTrend;
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		// Fields print in a different order from their declaration, then super.toString() is
		// appended; with four empty maps the output starts "ScanBillingConnectorResponse
		// [countSTEventsTrendMap={}, eventsBulkSizeTrendMap={}, eventsScannerLatencyTrendMap={},
		// statusCountMap={}, toString()=" followed by the parent's text and "]".
		builder.append("ScanBillingConnectorResponse [countSTEventsTrendMap=");
		builder.append(countSTEventsTrendMap);
		builder.append(", eventsBulkSizeTrendMap=");
		builder.append(eventsBulkSizeTrendMap);
		builder.append(", eventsScannerLatencyTrendMap=");
		builder.append(eventsScannerLatencyTrendMap);
		builder.append(", statusCountMap=");
		builder.append(statusCountMap);
		builder.append(", toString()=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
	
}
