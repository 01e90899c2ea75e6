/*
 * Returns the same fixed value for every key, so every key lands on one partition.
 */
package com.mellano.hub.components.pmnodemanagement.routing;

public class ConstantHashFunction implements HashFunction {
	private final int hashCode;

    public ConstantHashFunction(int hashCode) {
	    this.hashCode = hashCode;
    }

    @Override
    public int hash(byte[] key) {
	    return hashCode;
    }
}
