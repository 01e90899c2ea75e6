/*
 * Thrown when a catalog value fails a check, as the Validation subclasses do, under
 * ResourceInvalid. The two-argument forms pass the offending value and a problem text, such as
 * "Value is null ", as message parameters.
 */
package com.mellano.hub.common.catalog.exceptions;

public class CatalogResourceInvalidException extends CatalogException
{
	private static final long serialVersionUID = 2233371993780344096L;

	public CatalogResourceInvalidException()
	{

	}

	public CatalogResourceInvalidException(String name)
	{
		super(CatalogError.ResourceInvalid, null, name);
	}

	public CatalogResourceInvalidException(String name, Throwable cause)
	{
		super(CatalogError.ResourceInvalid, cause, name);
	}

	/**
	 * name is typed as Object so that a null or non-String offending value can be passed along
	 * unchanged.
	 */
	public CatalogResourceInvalidException(Object name,String problem)
	{
		super(CatalogError.ResourceInvalid, null, name,problem);
	}
	
	public CatalogResourceInvalidException(Object name,String problem, Throwable cause)
	{
		super(CatalogError.ResourceInvalid, cause, name,problem);
	}
	

	public CatalogResourceInvalidException(Throwable cause)
	{
		super(CatalogError.ResourceInvalid, cause, "See exception cause for details");
	}

	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}
}
