package com.mellano.hub.common.eventlogger;

/**
 * Matches events whose key equals the given value.
 */
public class Like<T> implements Criteria<T>{

	private static final long serialVersionUID = -5216408843017637214L;

	private final String key;
	private final T value;
	
	public Like(String key, T value) {
		this.key = key;
		this.value = value;
	}
	
	public T getValue(){
		return this.value;
	}

	@Override
	public String getKey() {
		return this.key;
	}

	/**
	 * The runtime class of the value, or null when the value is null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class<T> type() {
		return value == null ? null : (Class<T>) value.getClass();
	}
}
