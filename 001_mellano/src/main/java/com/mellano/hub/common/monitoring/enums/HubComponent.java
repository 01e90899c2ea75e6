/*
 * Names the hub components, one constant per component.
 */
package com.mellano.hub.common.monitoring.enums;

/**
 * List of Hub components
 * 
 *
 */
public enum HubComponent {
	ApiGateway,
	ApiGatewayFE,
	AppCatalog,
	CAS,
	Catalog,
	CatalogFE,
	EventLogger,
	MessagingGateway,
	HubPortal,
	HubAdmin,
	PolicyManager,
	RiskManagement,
	Settlement,
	UUDB;
	
	
	
	
}
