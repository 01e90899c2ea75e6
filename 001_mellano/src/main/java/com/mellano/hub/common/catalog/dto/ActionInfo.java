package com.mellano.hub.common.catalog.dto;

import java.io.Serializable;

/**
 * Descriptive data of an action. Actions are ordered by the name of their action info.
 */
public class ActionInfo implements Serializable, Comparable<ActionInfo> {

	private static final long serialVersionUID = 1L;

	private String name;

	@Override
	public int compareTo(ActionInfo o) {
		return getName().compareTo(o.getName());
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
