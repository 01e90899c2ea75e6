/*
 * Immutable key plus a Comparable bound exposed as min(); type() is taken from the bound's runtime
 * class, so it fails with NullPointerException when the bound is null.
 */
package com.mellano.fuse.common.cm.criteria;

import com.mellano.hub.common.eventlogger.Criteria;

public class GreaterThan<T extends Comparable<T>> implements Criteria<T> {
	
	private final String key;
	private final T min;
		
	public GreaterThan(String key, T min) {
		this.key = key;
		this.min = min;
	}
	
	public T min() {
		return min;
	}
	
	@Override
	public String getKey() {
		return key;
	}
	
	@Override
	public Class<T> type() {
		return (Class<T>) min.getClass();
	}
}
