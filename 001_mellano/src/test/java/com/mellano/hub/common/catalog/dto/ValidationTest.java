/*
 * Checks four catalog value validators on both sides of their limits. A value exactly at a limit
 * passes. A value past the limit, non-numeric text given to a numeric bound, and null are each
 * refused with CatalogResourceInvalidException.
 */
package com.mellano.hub.common.catalog.dto;

import static org.junit.Assert.fail;

import com.mellano.hub.common.catalog.exceptions.CatalogResourceInvalidException;

import org.junit.Test;

public class ValidationTest {

	@Test
	public void boundariesAreInclusiveAndBadValuesAreRefused() throws Exception {
		new ValidationGreaterThanOrEqualsTo(10L).validate("10");
		new ValidationLessThanOrEqualsTo(10L).validate("10");
		new ValidationLengthLessThan(5).validate("abcde");
		new ValidationNotNull().validate("");
		refused(new ValidationGreaterThanOrEqualsTo(10L), "9");
		refused(new ValidationGreaterThanOrEqualsTo(10L), "ten");
		refused(new ValidationLessThanOrEqualsTo(10L), "11");
		refused(new ValidationLengthLessThan(5), "abcdef");
		refused(new ValidationNotNull(), null);
	}

	/**
	 * Passes only when validate throws CatalogResourceInvalidException. A normal return falls
	 * through to fail, and any other exception propagates out of the test.
	 */
	private static void refused(Validation validation, String value) {
		try {
			validation.validate(value);
			fail(validation + " must refuse " + value);
		} catch (CatalogResourceInvalidException expected) {
		}
	}
}
