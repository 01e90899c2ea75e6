/*
 * Immutable key and Comparable bound exposed as max(); type() reports the bound's runtime class,
 * which may be a subclass of T, and fails on a null bound.
 */
package com.mellano.fuse.common.cm.criteria;

import com.mellano.hub.common.eventlogger.Criteria;

public class LessThan<T extends Comparable<T>> implements Criteria<T> {
	
	private final String key;
	private final T max;
	
	public LessThan(String key, T max) {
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
