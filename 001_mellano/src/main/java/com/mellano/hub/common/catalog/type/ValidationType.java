package com.mellano.hub.common.catalog.type;

/**
 * The kinds of value checks a catalog Validation performs.
 */
public enum ValidationType {

	IsNotNull,
	GreaterThan,
	LessThan,
	LengthLessThan;

}
