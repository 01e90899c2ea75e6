/*
 * Four user states, bound for JAXB as a root element with XML type name uudbDtoStatus.
 */
package com.mellano.hub.common.um.dto.user;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType(name="uudbDtoStatus")
public enum Status {
	PENDING_ACTIVATION,
	ACTIVE,
	BLOCKED,
	TEST
}
