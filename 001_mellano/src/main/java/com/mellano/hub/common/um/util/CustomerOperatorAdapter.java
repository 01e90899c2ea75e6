/*
 * JAXB calls marshal when writing XML and unmarshal when reading it.
 */
package com.mellano.hub.common.um.util;

import com.mellano.hub.common.um.dto.user.CustomerOperator;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Convert customer operator between String and CustomerOperator
 */
public class CustomerOperatorAdapter extends XmlAdapter<String, CustomerOperator> {

	@Override
	public String marshal(CustomerOperator customerOperator) {
		// The text form is String.valueOf(getOperator()), so the argument must be non-null.
		return String.valueOf(customerOperator.getOperator());
	}

	@Override
	public CustomerOperator unmarshal(String customerOperatorString) {
		return CustomerOperator.fromValue(customerOperatorString);
	}
}
