/*
 * JAXB calls marshal when writing XML and unmarshal when reading it.
 */
package com.mellano.hub.common.um.util;

import com.mellano.hub.common.um.dto.user.CustomerType;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Convert customer type between String and CustomerType
 */
public class CustomerTypeAdapter extends XmlAdapter<String, CustomerType>{

	@Override
	public String marshal(CustomerType customerType) {
		// getType() is called directly, so the argument must be non-null.
		return String.valueOf(customerType.getType());
	}

	@Override
	public CustomerType unmarshal(String customerTypeString) {
		return CustomerType.fromValue(customerTypeString);
	}
}
