/*
 * Signals that a catalog resource could not be updated, under ResourceCouldNotBeUpdated. Every
 * constructor supplies a single message parameter: the resource name or, with only a cause, a
 * fixed text directing the reader to that cause.
 */
package com.mellano.hub.common.catalog.exceptions;

public class CatalogResourceCouldNotBeUpdatedException extends CatalogException
{

	private static final long serialVersionUID = -940358901420142791L;
	
	public CatalogResourceCouldNotBeUpdatedException() 
	{
		
	}
	
	public CatalogResourceCouldNotBeUpdatedException(String name) 
	{
		super(CatalogError.ResourceCouldNotBeUpdated, null, name);
	}
	
	
	public CatalogResourceCouldNotBeUpdatedException(String name, Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeUpdated, cause, name);
	}
	
	/**
	 * A non-String identifier is forwarded unchanged, in the same way the String overload forwards
	 * a name.
	 */
	public CatalogResourceCouldNotBeUpdatedException(Object name) 
	{
		super(CatalogError.ResourceCouldNotBeUpdated, null, name);
	}
	
	
	public CatalogResourceCouldNotBeUpdatedException(Object name, Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeUpdated, cause, name);
	}
	
	public CatalogResourceCouldNotBeUpdatedException(Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeUpdated, cause, "See exception cause for details");
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
