/*
 * Holds the string keys that identify event logger commands, one constant per command; each value
 * is the camel-case form of its constant name, e.g. API_USAGE_KEY holds apiUsageKey.
 */
package com.mellano.hub.common.eventlogger.command;

public class ELCommandKey {

	public static final String API_USAGE_KEY = "apiUsageKey";
	public static final String HEARTBEAT_KEY = "heartbeatKey";
	public static final String GENERAL_DATA_KEY = "generalDataKey";
	public static final String EXTRACT_PARTNERS_KEY = "extractPartnersKey";
	public static final String COMMIT_EXTRACT_PARTNERS_KEY = "commitExtractPartnersKey";
	public static final String SCAN_BILLING_CONNECTOR_KEY = "scanBillingConnectorKey";
	public static final String GENERAL_MAP_REDUCE_KEY = "generalMapReduceKey";
	public static final String GET_SUBSCRIPTION_EVENTS_LIST_KEY = "getSubscriptionEventsListKey";
	
}
