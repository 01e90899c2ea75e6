package com.mellano.hub.common.catalog.type;

/**
 * The type of an execution unit; PLC marks the policy units.
 */
public enum ActionType {
	PLC
}
