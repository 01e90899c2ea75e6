/*
 * Exposes a connection state as a String through getConnectionState.
 */
package com.mellano.hub.common.pmclusterconfig.services;

public interface IZookeeperStateHolder {

	String getConnectionState();

}
