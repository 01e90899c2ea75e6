/*
 * Accepts a string only if it parses as a Long no greater than the boundary, mirroring the
 * lower-bound check. With boundary 100, "100" and "-5" pass and "101" fails. "1e2" fails at the
 * parse step, because Long.valueOf accepts only integer digits with an optional sign.
 */
package com.mellano.hub.common.catalog.dto;

import com.mellano.hub.common.catalog.exceptions.CatalogResourceInvalidException;
import com.mellano.hub.common.catalog.type.ValidationType;

public class ValidationLessThanOrEqualsTo extends Validation {
	
	private static final long serialVersionUID = -1676534399795903941L;
	private Long boundary;
	public ValidationLessThanOrEqualsTo(Long boundary)
	{
		super(ValidationType.LessThan);
		setBoundary(boundary);
	}
	
	/**
	 * Boundary stays null here, so set it before validate is called.
	 */
	public ValidationLessThanOrEqualsTo() {
		super(ValidationType.LessThan);
	}
	@Override
	public void validate(String value) throws CatalogResourceInvalidException
	{
		Long valueLong;
		try
		{
			// Null or unparseable input becomes a CatalogResourceInvalidException that carries the
			// parse error as its cause.
			valueLong = Long.valueOf(value);
		}
		catch(NumberFormatException e)
		{
			throw new CatalogResourceInvalidException(value, "Could not parse the value into Long", e);
		}
		if (valueLong > boundary)
			throw new CatalogResourceInvalidException(value, "Value is not less than " + boundary );
	}

	public void setBoundary(Long boundary) {
		this.boundary = boundary;
	}

	public Long getBoundary() {
		return boundary;
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("[LessThanValidation] Boundary: ");
		s.append(getBoundary());
		s.append(super.toString());
		return s.toString();
	}
	
}
