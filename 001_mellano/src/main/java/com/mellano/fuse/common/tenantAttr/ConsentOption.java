/*
 * Serializable consent choice that pairs a PRIVATE or PUBLIC value with display text and a flag
 * marking it as the default option.
 */
package com.mellano.fuse.common.tenantAttr;

import java.io.Serializable;

public class ConsentOption implements Serializable {

	private static final long serialVersionUID = 4869208801466555144L;
	
	private boolean isDefault;
	private ConsentValue value;
	private String text;


	/**
	 * Leaves the flag false and the value and text null until the setters run.
	 */
	public ConsentOption() {
		super();
	}

	public ConsentOption(boolean isDefault, ConsentValue value, String text) {
		super();
		this.isDefault = isDefault;
		this.value = value;
		this.text = text;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
	public boolean isDefault() {
		return isDefault;
	}

	public void setValue(ConsentValue value) {
		this.value = value;
	}
	public ConsentValue getValue() {
		return value;
	}

	public void setText(String text) {
		this.text = text;
	}
	public String getText() {
		return text;
	}
}
