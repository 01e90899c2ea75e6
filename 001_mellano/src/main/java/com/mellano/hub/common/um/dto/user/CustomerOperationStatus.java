package com.mellano.hub.common.um.dto.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for customerOperationStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="customerOperationStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="1"/>
 *     &lt;enumeration value="2"/>
 *     &lt;enumeration value="3"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "customerOperationStatus")
@XmlEnum
public enum CustomerOperationStatus {

    /**
     * Value: 1
     * 
     */
    @XmlEnumValue("1")
    PENDING(1),

    /**
     * Value: 2
     * 
     */
    @XmlEnumValue("2")
    COMPLETE(2),

    /**
     * Value: 3
     * 
     */
    @XmlEnumValue("3")
    CANCEL(3);
    /**
     * Each code must match its XmlEnumValue text, because XML binding and fromValue resolve
     * constants separately.
     */
    private final int status;

    CustomerOperationStatus(int status) {
	this.status = status;
    }

    public int getOperationType() {
	return this.status;
    }

    /**
     * An unmatched code throws IllegalArgumentException carrying the number, e.g. fromValue(0)
     * fails with "0".
     */
    public static CustomerOperationStatus fromValue(int status) {
	for (CustomerOperationStatus c : CustomerOperationStatus.values()) {
	    if (c.status == status) {
		return c;
	    }
	}
	throw new IllegalArgumentException(String.valueOf(status));
    }

    /**
     * Null or empty input fails before trim. Whitespace-only input fails in parseInt instead, and
     * " 2 " yields COMPLETE.
     */
    public static CustomerOperationStatus fromValue(String status) {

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
	return CustomerOperationStatus.fromValue(operatorIntValue);
    }

}
