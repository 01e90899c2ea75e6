/*
 * Computes a 32-bit FNV-1a hash: each unsigned byte is xored in before multiplying by the prime,
 * keeping the low 32 bits.
 */
package com.mellano.hub.components.pmnodemanagement.routing;

public class FnvHashFunction implements HashFunction {
	private static final long FNV_BASIS = -2128831035L;
    private static final long FNV_PRIME = (1 << 24) + 0x193;

    public int hash(byte[] k) {
        long hash = FNV_BASIS;

        for (int i = 0; i < k.length; i++) {
            hash ^= k[i] & 0XFF;
            hash *= FNV_PRIME;
        }
        return (int) hash;
    }
}
