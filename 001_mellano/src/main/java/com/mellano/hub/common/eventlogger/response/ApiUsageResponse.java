/*
 * Carries API usage counts as a five-level nested map, innermost keyed by Long with Integer
 * values, alongside the status fields of ELDataResponse.
 */
package com.mellano.hub.common.eventlogger.response;

import com.google.common.collect.Maps;

import java.util.Map;

public class ApiUsageResponse extends ELDataResponse
{
	private static final long									serialVersionUID	= 1389179237364020049L;

	/**
	 * Empty by default, so the no-argument constructor yields an empty map rather than null; the
	 * other constructors and the setter store the caller's map reference as given, null included.
	 */
	private Map<String, Map<String, Map<String, Map<String, Map<Long, Integer>>>>> methodUsageMap	= Maps.newHashMap();

	public ApiUsageResponse()
	{

	}

	public ApiUsageResponse(Map<String, Map<String, Map<String, Map<String, Map<Long, Integer>>>>> ApiUsageMap)
	{
		this.methodUsageMap = ApiUsageMap;
	}

	public ApiUsageResponse(Map<String, Map<String, Map<String, Map<String, Map<Long, Integer>>>>> ApiUsageMap,
			boolean status, String errorMessage)
	{
		super(status, errorMessage);
		this.methodUsageMap = ApiUsageMap;
	}

	public Map<String, Map<String, Map<String, Map<String, Map<Long, Integer>>>>> getMethodUsageMap()
	{
		return methodUsageMap;
	}

	public void setMethodUsageMap(Map<String, Map<String, Map<String, Map<String, Map<Long, Integer>>>>> ApiUsageMap)
	{
		this.methodUsageMap = ApiUsageMap;
	}
}
