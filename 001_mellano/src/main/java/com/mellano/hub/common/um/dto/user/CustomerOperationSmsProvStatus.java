package com.mellano.hub.common.um.dto.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for customerOperationSmsProvStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="customerOperationSmsProvStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="1"/>
 *     &lt;enumeration value="2"/>
 *     &lt;enumeration value="3"/>
 *     &lt;enumeration value="4"/>
 *     &lt;enumeration value="5"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "customerOperationSmsProvStatus")
@XmlEnum
public enum CustomerOperationSmsProvStatus {

    /**
     * Value: 1
     * 
     */
    @XmlEnumValue("1")
    NO_PROV(1),

    /**
     * Value: 2
     * 
     */
    @XmlEnumValue("2")
    PENDING_PROV(2),

    /**
     * Value: 3
     * 
     */
    @XmlEnumValue("3")
    PROV(3),

    /**
     * Value: 4
     * 
     */
    @XmlEnumValue("4")
    PENDING_DEPROV(4),

    /**
     * Value: 5
     * 
     */
    @XmlEnumValue("5")
    DEPROV(5);
    /**
     * Keep each code equal to its XmlEnumValue text: XML binding uses the text, while fromValue
     * matches this int.
     */
    private final int status;

    CustomerOperationSmsProvStatus(int status) {
	this.status = status;
    }

    public int getOperationSmsProvStatus() {
	return this.status;
    }

    /**
     * Linear scan over values(). An unknown code throws with the number as the message, e.g.
     * fromValue(6) fails with "6".
     */
    public static CustomerOperationSmsProvStatus fromValue(int status) {
	for (CustomerOperationSmsProvStatus c : CustomerOperationSmsProvStatus.values()) {
	    if (c.status == status) {
		return c;
	    }
	}
	throw new IllegalArgumentException(String.valueOf(status));
    }

    /**
     * Null or empty input is rejected before trimming. " 3 " gives PROV and "+2" gives
     * PENDING_PROV, while "  " trims to empty and fails in parseInt.
     */
    public static CustomerOperationSmsProvStatus fromValue(String status) {

	if (status == null || status.isEmpty()) {
	    throw new IllegalArgumentException(status);
	}
	status = status.trim();
	int operatorIntValue;
	try {
	    operatorIntValue = Integer.parseInt(status);
	} catch (NumberFormatException e) {
	    throw new IllegalArgumentException(status);
	}
	return CustomerOperationSmsProvStatus.fromValue(operatorIntValue);
    }

}
