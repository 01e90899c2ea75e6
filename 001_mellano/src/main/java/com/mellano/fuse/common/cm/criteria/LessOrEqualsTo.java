/*
 * Immutable criterion pairing a key with a Comparable bound exposed as max(); type() casts the
 * bound's runtime class, so it throws NullPointerException when the bound is null.
 */
package com.mellano.fuse.common.cm.criteria;

import com.mellano.hub.common.eventlogger.Criteria;

public class LessOrEqualsTo<T extends Comparable<T>> implements Criteria<T> {
	
	private final String key;
	private final T max;
	
	public LessOrEqualsTo(String key, T max) {
		this.key = key;
		this.max = max;
	}
	
	public T max() {
		return max;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public Class<T> type() {
		return (Class<T>) max.getClass();
	}
}
