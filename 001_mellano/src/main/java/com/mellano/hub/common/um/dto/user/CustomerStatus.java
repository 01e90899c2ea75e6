/*
 * Maps the customer status codes 1 to 3 to constants. JAXB converts them through the XmlEnumValue
 * strings, and code converts them through fromValue, by number or by numeric string.
 */
package com.mellano.hub.common.um.dto.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "custStatus")
@XmlEnum
public enum CustomerStatus {

    @XmlEnumValue("1")
    ACTIVE(1),

    @XmlEnumValue("2")
    SUSPENDED(2),

    @XmlEnumValue("3")
    PENDING_DELETED(3);

    private final int status;

    CustomerStatus(int status) {
	this.status = status;
    }

    public int getStatus() {
	return this.status;
    }

    /**
     * Linear scan over values(); an unknown number such as 4 throws IllegalArgumentException with
     * the message "4".
     */
    public static CustomerStatus fromValue(int status) {
	for (CustomerStatus c : CustomerStatus.values()) {
	    if (c.status == status) {
		return c;
	    }
	}
	throw new IllegalArgumentException(String.valueOf(status));
    }

    /**
     * The null and empty check runs before trim, so " 2 " yields SUSPENDED. A blank " " passes the
     * check, trims to "", fails parseInt and is rethrown as IllegalArgumentException.
     */
    public static CustomerStatus fromValue(String status) {
	if (status == null || status.isEmpty()) {
	    throw new IllegalArgumentException(status);
	}
	status = status.trim();
	int statusIntValue;
	try {
	    statusIntValue = Integer.parseInt(status);
	} catch (NumberFormatException e) {
	    throw new IllegalArgumentException(status);
	}
	return CustomerStatus.fromValue(statusIntValue);
    }

}
