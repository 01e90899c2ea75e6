/*
 * Serializable criterion pairing a field key with the class of values it matches.
 */
package com.mellano.hub.common.eventlogger;

import java.io.Serializable;

public interface Criteria<T> extends Serializable{

	String getKey();

	Class<T> type();
}
