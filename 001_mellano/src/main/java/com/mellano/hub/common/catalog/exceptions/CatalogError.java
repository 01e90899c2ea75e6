/*
 * Fixed set of catalog fault codes, each pairing a number with a description. The constructor
 * turns the number into a code string, so ResourceInvalid reports "API-6". getKey returns
 * "CatalogError.ResourceInvalid", and CatalogException uses that key to look up message text.
 */
package com.mellano.hub.common.catalog.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum CatalogError implements IFaultCode
{
	GeneralError(1,"GeneralError"),
	
	ResourceCouldNotBeRetrieved(2,"ResourceCouldNotBeRetrieved"),
	ResourceCouldNotBeUpdated(3,"ResourceCouldNotBeUpdated"),
	ResourceCouldNotBeCreated(4,"ResourceCouldNotBeCreated"),
	ResourceCouldNotBeDeleted(5,"ResourceCouldNotBeDeleted"),
	ResourceInvalid(6,"ResourceInvalid"),
	IllegalArgumentValue(7,"IllegalArgumentValue"),
	PolicyManagerError(8,"PolicyManagerError");
	
	private final String description;
	private final String code;
	
	private CatalogError(int code, final String description)
	{
		this.code = "API-" + code;
		this.description = description;
	}

	@Override
	public final String getDescription()
	{
		return description;
	}

	@Override
	public final String getCode()
	{
		return code;
	}

	@Override
	public String getKey() 
	{
		// Built from the enum's simple class name and the constant name, so renaming either one
		// changes the lookup key.
		return this.getClass().getSimpleName() + "." + this.name();
	}
}
