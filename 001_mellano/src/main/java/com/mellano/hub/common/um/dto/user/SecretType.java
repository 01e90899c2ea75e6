/*
 * Kinds of stored secret, each paired with a readable description that toString returns instead of
 * the constant name. Because of that, valueOf must be given the constant name, such as PASS, and
 * not the text that toString produces.
 */
package com.mellano.hub.common.um.dto.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public enum SecretType
{
	PASS("Password"), 
	PIN("Pin code"), 
	ACTIVE("Activation token"), 
	SECRET_KEY("Secret key"), 
	RESET_PASSWORD("reset password token"), 
	RESET_SECRET_KEY("reset secret key token"), 
	ANSWER("Identification answer"), 
	STREAMEZZO_LICENSE("Streamezzo license");

	private String description;

	private SecretType(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	@Override
	public String toString()
	{
		return description;
	}
}
