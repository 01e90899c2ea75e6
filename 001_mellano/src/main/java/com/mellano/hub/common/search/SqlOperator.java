/*
 * Comparison operators for search filters, each carrying the SQL text read through getValue. The
 * JAXB annotations map every constant to an XML value equal to its own name, so XML carries names
 * such as GREATER_AND_EQUAL rather than symbols such as ">=".
 */
package com.mellano.hub.common.search;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SqlOperator")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlEnum(String.class)
public enum SqlOperator implements Serializable {

	@XmlEnumValue(value = "EQUAL")
	EQUAL("="),
	@XmlEnumValue(value = "NOT_EQUAL")
	NOT_EQUAL("<>"),
	@XmlEnumValue(value = "LESS")
	LESS("<"),
	@XmlEnumValue(value = "GREATER")
	GREATER(">"),
	@XmlEnumValue(value = "LESS_AND_EQUAL")
	LESS_AND_EQUAL("<="),
	@XmlEnumValue(value = "GREATER_AND_EQUAL")
	GREATER_AND_EQUAL(">="),
	@XmlEnumValue(value = "LIKE")
	LIKE("LIKE"),
	@XmlEnumValue(value = "IS_NULL")
	IS_NULL("IS NULL"),
	@XmlEnumValue(value = "IS_NOT_NULL")
	IS_NOT_NULL("IS NOT NULL"),
	@XmlEnumValue(value = "BETWEEN")
	BETWEEN("BETWEEN"),;

	private final String value;

	private SqlOperator(String v) {
		value = v;
	}

	public String getValue() {
		return value;
	}

}
