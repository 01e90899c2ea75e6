/*
 * Two states that presence objects in this package store as their location status.
 */
package com.mellano.hub.common.um.dto.user;

public enum LocationStatus
{

	ROAMING, NOT_ROAMING

}
