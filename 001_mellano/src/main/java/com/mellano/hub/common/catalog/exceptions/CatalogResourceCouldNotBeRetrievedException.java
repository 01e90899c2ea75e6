/*
 * Signals a failed catalog lookup under ResourceCouldNotBeRetrieved. The message parameters are
 * the name alone, the name followed by an id, or a fixed pointer to the cause when only a cause is
 * given.
 */
package com.mellano.hub.common.catalog.exceptions;

public class CatalogResourceCouldNotBeRetrievedException extends CatalogException
{

	private static final long serialVersionUID = -1630310654478316924L;

	public CatalogResourceCouldNotBeRetrievedException() 
	{
		
	}
	
	public CatalogResourceCouldNotBeRetrievedException(String name) 
	{
		super(CatalogError.ResourceCouldNotBeRetrieved, null, name);
	}

	/**
	 * The Long id becomes the second message parameter, after the name.
	 */
	public CatalogResourceCouldNotBeRetrievedException(String name,Long id) 
	{
		super(CatalogError.ResourceCouldNotBeRetrieved, null, name,id);
	}
	
	public CatalogResourceCouldNotBeRetrievedException(String name,String id, Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeRetrieved,cause, name,id);
	}
	
	public CatalogResourceCouldNotBeRetrievedException(Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeRetrieved, cause, "See exception cause for details");
	}
	
	
	/**
	 * Only the report name is passed as a parameter, and the cause is kept for chaining.
	 */
	public CatalogResourceCouldNotBeRetrievedException(String reportName, Throwable cause) 
	{
		super(CatalogError.ResourceCouldNotBeRetrieved, cause, reportName);
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
