package com.mellano.hub.common.um.dto.user;

/**
 * Why a presence update is raised. Each constant matches one kind of change by the resource owner.
 */
public enum PresenceCallingReason
{
	/**
	 * The owner of the resource changed its location.
	 */
	LOCATION_CHANGE,

	/**
	 * The owner of the resource changed its availability status.
	 */
	AVAILABILITY_CHANGE,

	/**
	 * The owner of the resource changed availability or location consent status.
	 */
	LOCATION_CONSENT_CHANGE
}
