/*
 * Rejects a string whose length exceeds the Integer boundary, while a length equal to the boundary
 * is accepted. With boundary 5, "abcde" passes and "abcdef" fails.
 */
package com.mellano.hub.common.catalog.dto;

import com.mellano.hub.common.catalog.exceptions.CatalogResourceInvalidException;
import com.mellano.hub.common.catalog.type.ValidationType;

public class ValidationLengthLessThan extends Validation 
{

	private static final long serialVersionUID = 5851697921906896167L;

	private Integer boundary;
	
	public ValidationLengthLessThan(Integer boundary)
	{
		super(ValidationType.LengthLessThan);
		setBoundary(boundary);
	}
	
	/**
	 * Boundary stays null until setBoundary is called, and validate needs it set before use.
	 */
	public ValidationLengthLessThan() {
		super(ValidationType.LengthLessThan);
	}
	
	@Override
	public void validate(String value) throws CatalogResourceInvalidException
	{
		// The value must be non-null, because its length is read directly with no null check.
		if (value.length() > boundary)
			throw new CatalogResourceInvalidException(value,"String length is not less than " + boundary );
	}

	public Integer getBoundary() {
		return boundary;
	}

	public void setBoundary(Integer boundary) {
		this.boundary = boundary;
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("[LengthLessThanValidation] Boundary: ");
		s.append(getBoundary());
		s.append(super.toString());
		return s.toString();
	}

}
