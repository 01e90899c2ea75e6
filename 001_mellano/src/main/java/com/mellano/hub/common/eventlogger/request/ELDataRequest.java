/*
 * Common type for data requests, each of which exposes a key string.
 */
package com.mellano.hub.common.eventlogger.request;

public interface ELDataRequest {

	String getKey();
}
