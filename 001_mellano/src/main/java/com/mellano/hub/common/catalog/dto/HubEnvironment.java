/*
 * Two environment constants; the catalog classes here hold environment as a String.
 */
package com.mellano.hub.common.catalog.dto;

public enum HubEnvironment {
	Sandbox, 
	Real
}
