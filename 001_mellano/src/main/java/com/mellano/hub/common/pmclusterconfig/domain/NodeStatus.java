/*
 * The three states a node config can hold: Active, Update and Wait.
 */
package com.mellano.hub.common.pmclusterconfig.domain;

public enum NodeStatus {
	Active,
	Update, Wait

}
