/*
 * Six status constants that JAXB binds under the explicit XML type name uudbDtoStatus, so the
 * schema name differs from the simple class name.
 */
package com.mellano.hub.common.uudb.dto;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType(name="uudbDtoStatus")
public enum Status {

	PENDING_ACTIVATION ,
	ACTIVE ,
	BLOCKED ,
	TEST  ,
	INTERMEDIATE ,
	DELETE_IN_PROGRESS 

}
