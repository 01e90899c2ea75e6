package com.mellano.hub.common.type;

/**
 * TimeUnit describe time basis unit for replenishment of availability robot events
 */
public enum TimeUnit {
    /**
     *  Replenishment time unit Day
     */
    Day, 
    /**
     *  Replenishment time unit Week 
     */
    Week, 
    /**
     *   Replenishment time unit Month
     */
    Month
}
