/*
 * Criterion pairing a key with a pattern string; the pattern is stored as given without being
 * compiled, and type always reports String.class.
 */
package com.mellano.hub.common.eventlogger;

public class RegExp implements Criteria<String>{

	private static final long serialVersionUID = 8699461944542874671L;

	private final String key;
	private final String pattern;
	
	public RegExp(String key, String pattern) {
		this.key = key;
		this.pattern = pattern;
	}
	
	public String getPattern(){
		return this.pattern;
	}

	@Override
	public String getKey() {
		return this.key;
	}

	@Override
	public Class<String> type() {
		return String.class;
	}
	
	

}
