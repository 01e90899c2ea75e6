/*
 * Fault codes for CM errors. The constructor prefixes the number with "CFM-", so ResultNotUnique
 * has code "CFM-6" and ConstraintViolation has "CFM-1000", and each description repeats the
 * constant name.
 */
package com.mellano.fuse.common.cm.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum CMError implements IFaultCode {
	
	GeneralError(1, "GeneralError"),
	ResourceCouldNotBeRetrieved(2, "ResourceCouldNotBeRetrieved"),
	ResourceCouldNotBeUpdated(3, "ResourceCouldNotBeUpdated"),
	ResourceCouldNotBeCreated(4, "ResourceCouldNotBeCreated"),	
	ResourceCouldNotBeDeleted(5, "ResourceCouldNotBeDeleted"),
	ResultNotUnique(6, "ResultNotUnique"),
	IllegalArgument(7, "IllegalArgument"),
	
	//Add other error codes here 
	ConstraintViolation(1000, "ConstraintViolation"),
	;

	private final String description;
	private final String code;

	private CMError(int code, String description) {
		this.code = "CFM-" + code;
		this.description = description;
	}

	@Override
	public final String getDescription() {
		return description;
	}
	
	@Override
	public final String getCode() {
		return code;
	}

	@Override
	public String getKey() {
		// Yields e.g. "CMError.IllegalArgument", the key CMException looks up. This holds only
		// while constants have no bodies, since getClass() would otherwise return an anonymous
		// subclass.
		return getClass().getSimpleName() + "." + name();
	}
}
