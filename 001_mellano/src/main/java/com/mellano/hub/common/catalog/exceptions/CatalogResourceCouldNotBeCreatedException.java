/*
 * Signals that a catalog resource could not be created, under ResourceCouldNotBeCreated. Every
 * constructor passes one message parameter: the resource name or, when only a cause is given, a
 * fixed pointer to that cause.
 */
package com.mellano.hub.common.catalog.exceptions;

public class CatalogResourceCouldNotBeCreatedException extends CatalogException
{

	private static final long serialVersionUID = 2233371993780344096L;

	public CatalogResourceCouldNotBeCreatedException() 
	{
		
	}
	
	public CatalogResourceCouldNotBeCreatedException(String name) 
	{
		super(CatalogError.ResourceCouldNotBeCreated, null, name);
	}
	
	
	public CatalogResourceCouldNotBeCreatedException(String name, Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeCreated, cause, name);
	}
	
	/**
	 * String arguments bind to the String overloads at compile time. Both overloads forward the
	 * name unchanged, so which one is chosen does not change the result.
	 */
	public CatalogResourceCouldNotBeCreatedException(Object name) 
	{
		super(CatalogError.ResourceCouldNotBeCreated, null, name);
	}
	
	
	public CatalogResourceCouldNotBeCreatedException(Object name, Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeCreated, cause, name);
	}
	
	public CatalogResourceCouldNotBeCreatedException(Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeCreated, cause, "See exception cause for details");
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
