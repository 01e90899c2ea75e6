/*
 * A serializable bean holding only a name, which stays null until setName is called.
 */
package com.mellano.hub.common.catalog.dto;

import java.io.Serializable;

/**
 * The definition a service implements.
 */
public class ServiceDefinition implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
