/*
 * JAXB calls marshal when writing XML and unmarshal when reading it.
 */
package com.mellano.hub.common.um.util;

import com.mellano.hub.common.um.dto.user.CustomerStatus;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Convert customer status between String and CustomerStatus
 */

public class CustomerStatusAdapter extends XmlAdapter<String, CustomerStatus> {

	@Override
	public String marshal(CustomerStatus customerStatus) {
		// The text form is String.valueOf(getStatus()), so the argument must be non-null.
		return String.valueOf(customerStatus.getStatus());
	}

	@Override
	public CustomerStatus unmarshal(String customerStatusString) {
		return CustomerStatus.fromValue(customerStatusString);
	}
}
