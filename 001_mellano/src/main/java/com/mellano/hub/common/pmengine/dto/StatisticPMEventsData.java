/*
 * Serializable holder for one long counter of short-term PM events, with a getter, a setter and a
 * toString.
 */
package com.mellano.hub.common.pmengine.dto;

import java.io.Serializable;

public class StatisticPMEventsData implements Serializable {

	private static final long serialVersionUID = -5264334657687484493L;
	
	private long countPmShortTermEvents;

	/**
	 * @return the countPmShortTermEvents
	 */
	public long getCountPmShortTermEvents() {
		return countPmShortTermEvents;
	}

	/**
	 * @param countPmShortTermEvents the countPmShortTermEvents to set
	 */
	public void setCountPmShortTermEvents(long countPmShortTermEvents) {
		this.countPmShortTermEvents = countPmShortTermEvents;
	}

	@Override
	public String toString() {
		// The superclass is Object, so super.toString() adds the class name, "@" and the identity
		// hash code in hex, for example "...StatisticPMEventsData@1b6d3586".
		return "StatisticPMEventsData [countPmShortTermEvents=" + countPmShortTermEvents + ", toString()="
				+ super.toString() + "]";
	}
	
}
