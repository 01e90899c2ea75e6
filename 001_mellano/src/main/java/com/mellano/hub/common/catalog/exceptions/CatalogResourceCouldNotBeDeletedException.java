/*
 * Signals that a catalog resource could not be deleted, under ResourceCouldNotBeDeleted. Each
 * constructor supplies one message parameter: the resource name or, when only a cause is given, a
 * fixed text pointing to that cause.
 */
package com.mellano.hub.common.catalog.exceptions;

public class CatalogResourceCouldNotBeDeletedException extends CatalogException
{

	private static final long serialVersionUID = -2678983512687243417L;
	
	public CatalogResourceCouldNotBeDeletedException() 
	{
		
	}
	
	public CatalogResourceCouldNotBeDeletedException(String name) 
	{
		super(CatalogError.ResourceCouldNotBeDeleted, null, name);
	}
	
	
	public CatalogResourceCouldNotBeDeletedException(String name, Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeDeleted, cause, name);
	}
	
	/**
	 * Lets a caller pass a non-String identifier; it is forwarded unchanged, exactly as the String
	 * overload forwards a name.
	 */
	public CatalogResourceCouldNotBeDeletedException(Object name) 
	{
		super(CatalogError.ResourceCouldNotBeDeleted, null, name);
	}
	
	
	public CatalogResourceCouldNotBeDeletedException(Object name, Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeDeleted, cause, name);
	}
	
	public CatalogResourceCouldNotBeDeletedException(Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeDeleted, cause, "See exception cause for details");
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
