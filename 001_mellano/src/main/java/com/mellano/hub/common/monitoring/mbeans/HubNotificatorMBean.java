package com.mellano.hub.common.monitoring.mbeans;

/**
 * Declares nothing, so the MBean exposes notifications only, no attributes.
 */
public interface HubNotificatorMBean {
    //event notifier only, all events are sent from java code directly
}
