/*
 * Turns a key's bytes into an int used to pick a partition.
 */
package com.mellano.hub.components.pmnodemanagement.routing;

public interface HashFunction {
	int hash(byte[] key);
}
