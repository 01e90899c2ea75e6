/*
 * Reports policy manager failures under PolicyManagerError. The one message parameter is either
 * the description or a fixed pointer to the cause.
 */
package com.mellano.hub.common.catalog.exceptions;

public class CatalogPolicyManagerException extends CatalogException{

	private static final long serialVersionUID = 2233371993780344096L;

	public CatalogPolicyManagerException() {
		
	}
	
	public CatalogPolicyManagerException(String description) 
	{
		// The null argument binds to the constructor that takes a cause, so this exception has no
		// cause.
		super(CatalogError.PolicyManagerError, null, description);
	}
	
	
	public CatalogPolicyManagerException(String description, Throwable cause) {
		super(CatalogError.PolicyManagerError, cause, description);
	}
	
	
	public CatalogPolicyManagerException(Throwable cause) {
		super(CatalogError.PolicyManagerError, cause, "See exception cause for details");
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
