/*
 * A serializable parameter with no state, so the copy constructor has nothing to copy.
 */
package com.mellano.hub.common.catalog.dto;

import java.io.Serializable;

/**
 * A parameter of an action.
 */
public class Parameter implements Serializable {

	private static final long serialVersionUID = 1L;

	public Parameter() {
	}

	public Parameter(Parameter parameter) {
	}

}
