/*
 * Immutable criterion holding a key and a Comparable bound read through min(); type() returns the
 * bound's runtime class, so a null bound makes type() throw NullPointerException.
 */
package com.mellano.fuse.common.cm.criteria;

import com.mellano.hub.common.eventlogger.Criteria;

public class GreaterOrEqualsTo<T extends Comparable<T>> implements Criteria<T> {
	
	private final String key;
	private final T min;
	
	public GreaterOrEqualsTo(String key, T min) {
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
