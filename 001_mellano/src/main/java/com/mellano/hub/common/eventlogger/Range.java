/*
 * Criterion holding optional min and max bounds of one Comparable type for a key.
 */
package com.mellano.hub.common.eventlogger;

public class Range<T extends Comparable<T>> implements Criteria<T>{
	
	private static final long serialVersionUID = -3360381161358133948L;
	
	private final String key;
	private final T min;
	private final T max;
	
	public Range(String key, T min, T max) {
		this.key = key;
		this.min = min;
		this.max = max;
	}
	
	public T min(){
		return this.min;
	}
	
	public T max(){
		return this.max;
	}
	
	@Override
	public String getKey() {
		return this.key;
	}
	
	/**
	 * Reports the runtime class of min, falls back to that of max when min is null, and returns
	 * null when both are null; e.g. new Range<>("d", null, 5L).type() gives Long.class.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class<T> type() {
		
		return min == null ? max == null ? null : (Class<T>) max.getClass() : (Class<T>) min.getClass();
	}
}
