/*
 * Checks CustomerUtil's selection over a set of customers (display name, MSISDNs, emails,
 * operator) and its phone number and customer id helpers.
 */
package com.mellano.hub.common.um.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellano.hub.common.um.dto.user.CustomerDTO;
import com.mellano.hub.common.um.dto.user.CustomerOperator;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class CustomerUtilTest {

	@Test
	public void picksMsisdnBeforeEmailAndStrongestOperator() {
		// LinkedHashSet keeps insertion order: the email first, then the two numbers in the order
		// 659..., 658....
		Set<CustomerDTO> customers = new LinkedHashSet<CustomerDTO>(Arrays.asList(
				customer("ann@example.com", CustomerOperator.OTT), customer("6591234567", CustomerOperator.STM),
				customer("6581234567", CustomerOperator.SNBB)));
		// A number wins over the email that was inserted first, and the chosen number is the STM
		// one, not the SNBB one.
		assertEquals("6591234567", CustomerUtil.getDisplayName(customers));
		// The expected string lists 658... before 659..., not in insertion order.
		assertEquals("[6581234567, 6591234567]", CustomerUtil.getMSISDNs(customers).toString());
		assertEquals("[ann@example.com]", CustomerUtil.getEMAILs(customers).toString());
		// SNBB is expected over both OTT and STM.
		assertEquals(CustomerOperator.SNBB, CustomerUtil.getCustomerOperator(customers));
	}

	@Test
	public void normalizesNumbersAndValidatesIds() {
		// The plus sign and the spaces are removed, leaving digits only;
		// internationalizePhoneNumber adds the plus back.
		assertEquals("6591234567", CustomerUtil.normalizePhoneNumber("+65 9123 4567"));
		assertEquals("+6591234567", CustomerUtil.internationalizePhoneNumber("6591234567"));
		assertEquals("SG", CustomerUtil.getCountryCodeForNumber("6591234567"));
		assertEquals("Asia/Singapore", CustomerUtil.getTimeZone("SG"));
		assertTrue(CustomerUtil.validateCustId("ann.lee@example.com"));
		assertFalse(CustomerUtil.validateCustId("ann@@example"));
		// null is rejected with false rather than an exception.
		assertFalse(CustomerUtil.validateCustId(null));
	}

	private static CustomerDTO customer(String id, CustomerOperator operator) {
		CustomerDTO customer = new CustomerDTO();
		customer.setCustId(id);
		customer.setCustOperator(operator);
		return customer;
	}
}
