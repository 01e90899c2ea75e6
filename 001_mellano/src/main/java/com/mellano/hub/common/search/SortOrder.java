/*
 * Ascending or descending sort order, bound to XML by constant name.
 */
package com.mellano.hub.common.search;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum(String.class)
public enum SortOrder implements Serializable {

	ASC,
	DESC;

}
