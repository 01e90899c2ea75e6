/*
 * Fails only on a null value. An empty or blank string passes, since the only check made is for
 * null.
 */
package com.mellano.hub.common.catalog.dto;

import com.mellano.hub.common.catalog.exceptions.CatalogResourceInvalidException;
import com.mellano.hub.common.catalog.type.ValidationType;

public class ValidationNotNull extends Validation
{

	private static final long serialVersionUID = 280079410787795425L;
	
	public ValidationNotNull() {
		super(ValidationType.IsNotNull);
	}
	
	@Override
	public void validate(String value) throws CatalogResourceInvalidException
	{
		// The exception receives the null value itself as its first message parameter, followed by
		// the problem text.
		if (value == null)
			throw new CatalogResourceInvalidException(value,"Value is null " );
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("[IsNotNullValidation] : ");
		s.append(super.toString());
		return s.toString();
	}

}
