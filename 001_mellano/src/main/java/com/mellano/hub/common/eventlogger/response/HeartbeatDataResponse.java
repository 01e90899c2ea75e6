/*
 * Groups HeartbeatEvent objects in a two-level map, an outer String key mapping to an inner
 * String-keyed map of events.
 */
package com.mellano.hub.common.eventlogger.response;

import com.mellano.hub.common.eventlogger.dto.HeartbeatEvent;
import com.google.common.collect.Maps;

import java.util.Map;

public class HeartbeatDataResponse extends ELDataResponse
{
	private static final long										serialVersionUID					= 2772837406536763508L;

	/**
	 * Starts as an empty HashMap; the setter swaps in the caller's map reference whole.
	 */
	private Map<String, Map<String, HeartbeatEvent>>			componentsToHostsHearbeatEvents	= Maps.newHashMap();	

	public Map<String, Map<String, HeartbeatEvent>> getComponentsToHostsHearbeatEvents()
	{
		return componentsToHostsHearbeatEvents;
	}

	public void setComponentToHostsHearbeatEvents(Map<String, Map<String, HeartbeatEvent>> componentsToHostsHearbeatEventstoHosts)
	{
		this.componentsToHostsHearbeatEvents = componentsToHostsHearbeatEventstoHosts;
	}

}
