/*
 * Enum with a single constant, usable as a fixed key name.
 */
package com.mellano.hub.common.uudb.dto;

public enum RoleParameter {
	LastActivePeriodInDays
}
