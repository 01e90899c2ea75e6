/*
 * Base for checks on a single catalog string. Each subclass implements validate, which returns
 * normally when the value passes and throws CatalogResourceInvalidException when it fails. This
 * class only holds the ValidationType tag naming the kind of check.
 */
package com.mellano.hub.common.catalog.dto;

import com.mellano.hub.common.catalog.exceptions.CatalogResourceInvalidException;
import com.mellano.hub.common.catalog.type.ValidationType;

import java.io.Serializable;

public abstract class Validation implements Serializable 
{

	private static final long serialVersionUID = -1270609495300144684L;
	private ValidationType validationType;
	/**
	 * Subclasses signal failure only by throwing, since there is no return value for callers to
	 * inspect.
	 */
	public abstract void validate(String value) throws CatalogResourceInvalidException;
	
	public ValidationType getValidationType()
	{
		return validationType;
	}

	public void setValidationType(ValidationType validationType)
	{
		this.validationType = validationType;
	}
	
	public Validation() {
		super();
	}
	
	public Validation(ValidationType vt)
	{
		super();
		this.validationType = vt;
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("[Validation] Type: ");
		s.append(getValidationType());
		return s.toString();
	}

}
