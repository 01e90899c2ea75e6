package com.mellano.hub.common.um.dto.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for customerOperationType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="customerOperationType">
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
@XmlType(name = "customerOperationType")
@XmlEnum
public enum CustomerOperationType {

    /**
     * Value: 1
     * 
     */
    @XmlEnumValue("1")
    SMS_PROV(1),

    /**
     * Value: 2
     * 
     */
    @XmlEnumValue("2")
    SMS_DEPROV(2),

    /**
     * Value: 3
     * 
     */
    @XmlEnumValue("3")
    CREATE_ALIAS(3),

    /**
     * Value: 4
     * 
     */
    @XmlEnumValue("4")
    DELETE_ALIAS(4),

    /**
     * Value: 5
     * 
     */
    @XmlEnumValue("5")
    DELETE_MAIL_ACCOUNT(5);
    /**
     * Keep each code equal to its XmlEnumValue string, since binding uses the string and fromValue
     * uses this int.
     */
    private final int operationType;

    CustomerOperationType(int operator) {
	this.operationType = operator;
    }

    public int getOperationType() {
	return this.operationType;
    }

    /**
     * Scans values() in order. A code outside 1 to 5 throws IllegalArgumentException whose message
     * is that number.
     */
    public static CustomerOperationType fromValue(int operator) {
	for (CustomerOperationType c : CustomerOperationType.values()) {
	    if (c.operationType == operator) {
		return c;
	    }
	}
	throw new IllegalArgumentException(String.valueOf(operator));
    }

    /**
     * Null or empty input throws before trim. Padded digits parse, so " 5 " gives
     * DELETE_MAIL_ACCOUNT, and non-numeric text throws IllegalArgumentException.
     */
    public static CustomerOperationType fromValue(String operator) {

	if (operator == null || operator.isEmpty()) {
	    throw new IllegalArgumentException(operator);
	}
	operator = operator.trim();
	int operatorIntValue;
	try {
	    operatorIntValue = Integer.parseInt(operator);
	} catch (NumberFormatException e) {
	    throw new IllegalArgumentException(operator);
	}
	return CustomerOperationType.fromValue(operatorIntValue);
    }

}
