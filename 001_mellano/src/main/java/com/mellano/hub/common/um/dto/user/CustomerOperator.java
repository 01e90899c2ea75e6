package com.mellano.hub.common.um.dto.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CustOperator.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="custOperator">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="1"/>
 *     &lt;enumeration value="2"/>
 *     &lt;enumeration value="3"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "custOperator")
@XmlEnum
public enum CustomerOperator {

    /**
     * Value: 1
     * 
     */
    @XmlEnumValue("1")
    STM(1),

    /**
     * Value: 2
     * 
     */
    @XmlEnumValue("2")
    OTT(2),

    /**
     * Value: 3
     * 
     */
    @XmlEnumValue("3")
    SNBB(3);
    /**
     * Each code must equal its XmlEnumValue string; fromValue matches the int and XML binding
     * matches the string.
     */
    private final int operator;

    CustomerOperator(int operator) {
	this.operator = operator;
    }

    public int getOperator() {
	return this.operator;
    }

    /**
     * Linear lookup over values(). An unknown code throws with the number as its message, e.g.
     * fromValue(4) fails with "4".
     */
    public static CustomerOperator fromValue(int operator) {
	for (CustomerOperator c : CustomerOperator.values()) {
	    if (c.operator == operator) {
		return c;
	    }
	}
	throw new IllegalArgumentException(String.valueOf(operator));
    }

    /**
     * Null or empty input is rejected before trim. " 2 " resolves to OTT, and text that does not
     * parse throws IllegalArgumentException.
     */
    public static CustomerOperator fromValue(String operator) {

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
	return CustomerOperator.fromValue(operatorIntValue);
    }

}
