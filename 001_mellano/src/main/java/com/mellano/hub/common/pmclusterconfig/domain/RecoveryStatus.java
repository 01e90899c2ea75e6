/*
 * The two recovery states a node config can hold: Active or Idle.
 */
package com.mellano.hub.common.pmclusterconfig.domain;

public enum RecoveryStatus {
	Active,
	Idle
}
