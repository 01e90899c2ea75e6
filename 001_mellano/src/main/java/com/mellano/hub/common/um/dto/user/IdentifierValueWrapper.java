/*
 * Pairs a fuse id with one identifier value in a serializable holder. Without equals or hashCode,
 * two holders compare by identity.
 */
package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;

public class IdentifierValueWrapper implements Serializable {

    private static final long serialVersionUID = -1508656844225762892L;
    private String fuseId;
    private String identifierValue;

    /**
     * This is the only constructor, so both values are supplied together; neither is checked, so
     * either may be null.
     */
    public IdentifierValueWrapper(String fusdeId, String identifierValue) {
	super();
	this.fuseId = fusdeId;
	this.identifierValue = identifierValue;
    }

    public String getFuseId() {
	return this.fuseId;
    }

    public void setFuseId(String fuseId) {
	this.fuseId = fuseId;
    }

    public String getIdentifierValue() {
	return this.identifierValue;
    }

    public void setIdentifierValue(String identifierValue) {
	this.identifierValue = identifierValue;
    }

}
