/*
 * Reports a bad argument under IllegalArgumentValue, passing the argument's name and its value as
 * the two message parameters.
 */
package com.mellano.hub.common.catalog.exceptions;

public class CatalogIllegalArgumentValueException extends CatalogException 
{

	private static final long serialVersionUID = 6757546323116961765L;
	
	public CatalogIllegalArgumentValueException() 
	{
		
	}
	
	public CatalogIllegalArgumentValueException(String name, String value) 
	{
		super(CatalogError.IllegalArgumentValue, name, value);
	}
	
	public CatalogIllegalArgumentValueException(String name, String value, Throwable cause) 
	{
		super(CatalogError.IllegalArgumentValue, cause, name, value);
	}
	
	public CatalogIllegalArgumentValueException(Throwable cause) 
	{
		// With only a cause, the single message parameter is a fixed text that points the reader
		// to the cause.
		super(CatalogError.IllegalArgumentValue, cause, "See exception cause for details");
	}

	public static long getSerialversionuid() 
	{
		return serialVersionUID;
	}

}
