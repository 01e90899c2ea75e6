/*
 * Lists the kinds of user identifier, each with a description string. For several constants, such
 * as MOBIL and UNAME, the description differs from the constant name, so name() and
 * getDescription() cannot be swapped.
 */
package com.mellano.hub.common.um.dto.user;

public enum IdentifierType {

    XMPP("XMPP"),

    SN_USER("SN_USER_NAME"),

    CALL_USER("CALL_PROVIDER_USER_NAME"),

    EXTERNAL_ID("EXTERNAL_ID"),

    EMAIL("EMAIL"),

    MOBIL("MOBILE_PHONE"),

    UNAME("USER_NAME"),

    QUESTION("IDENTIFICATION_QUESTION"),

    WEB_XMPP("WEB_XMPP");

    private String description;

    IdentifierType(String description) {
	this.description = description;
    }

    /**
     * 
     * @return the description
     */
    public String getDescription() {
	return this.description;
    }
}
