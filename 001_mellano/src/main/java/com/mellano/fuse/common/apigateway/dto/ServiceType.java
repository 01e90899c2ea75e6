/*
 * Enumerates the service kinds: calling, XMPP, web XMPP, email and calendar.
 */
package com.mellano.fuse.common.apigateway.dto;

public enum ServiceType {
	CallingService,
	XMPP,
	WEB_XMPP,
	EMAIL,
	CALENDAR;
}
