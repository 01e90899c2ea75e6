package com.mellano.hub.common.eventlogger.dto;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

/**
 * ELContext is a collection of keys and values, held separately for each thread.
 */
public class ELContext implements Serializable {

	private static final long serialVersionUID = 6538822846804176546L;

	/**
	 * The KeyName enum allows the users to set/get values to/from the ELContext
	 * 
	 */
	public enum KeyName {
		CORRELATION_ID,
		STEP_IN_FLOW,
		FUSE_ID,
		PROCESSING_KEY;
	}

    /**
     * Static, so every ELContext instance on a thread shares one map. Being static, it is also not
     * serialized, so a deserialized ELContext carries no values.
     */
    private static final ThreadLocal<Map<KeyName, String>> keyValueMap = new ThreadLocal<Map<KeyName,String>>();

	/**
	 * 
	 * @param key The key to get a value for
	 * @return the value associated with the key
	 */
	public String getValue(KeyName key) {
		// Returns null for any key not yet set on the current thread.
		return getKeyValueMap().get(key);
	}

	/**
	 * 
	 * @param key
	 *            The Key to set value for
	 * @param value
	 *            The value associated with the key
	 */
	public void setValue(KeyName key, String value) {
		getKeyValueMap().put(key, value);
	}
	
	/**
	 * Lazily creates the map on a thread's first access. An EnumMap rejects a null key with
	 * NullPointerException.
	 */
	public Map<KeyName,String> getKeyValueMap(){
	    if (keyValueMap.get() == null) {
	        Map<KeyName, String> newMap = Maps.newEnumMap(KeyName.class);
	        keyValueMap.set(newMap);
	    }
	    return keyValueMap.get();
	}
	
	/**
	 * Empties only the calling thread's map; other threads keep their values.
	 */
	public void clean() {
	    getKeyValueMap().clear();
	}

}
