package com.mellano.hub.common.um.dto.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CustType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="custType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="0"/>
 *     &lt;enumeration value="1"/>
 *     &lt;enumeration value="2"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "custType")
@XmlEnum
public enum CustomerType {

    /**
     * Value: 0
     * 
     */
    @XmlEnumValue("0")
    NA(0),

    /**
     * Value: 1
     * 
     */
    @XmlEnumValue("1")
    POSTPAID(1),

    /**
     * Value: 2
     * 
     */
    @XmlEnumValue("2")
    PREPAID(2);
    /**
     * Codes start at 0 here, unlike the sibling enums; NA is 0 and matches XmlEnumValue "0".
     */
    private int type;

    CustomerType(int type) {
	this.type = type;
    }

    public int getType() {
	return this.type;
    }

    /**
     * Scans values(). Any code other than 0, 1 or 2 throws IllegalArgumentException with the
     * number as the message.
     */
    public static CustomerType fromValue(int type) {
	for (CustomerType c : CustomerType.values()) {
	    if (c.type == type) {
		return c;
	    }
	}
	throw new IllegalArgumentException(String.valueOf(type));
    }

    /**
     * Null or empty input throws before trim. " 0 " resolves to NA, and non-numeric text throws
     * IllegalArgumentException.
     */
    public static CustomerType fromValue(String type) {
	if (type == null || type.isEmpty()) {
	    throw new IllegalArgumentException(type);
	}
	type = type.trim();
	int typeIntValue;
	try {
	    typeIntValue = Integer.parseInt(type);
	} catch (NumberFormatException e) {
	    throw new IllegalArgumentException(type);
	}
	return CustomerType.fromValue(typeIntValue);
    }

}
