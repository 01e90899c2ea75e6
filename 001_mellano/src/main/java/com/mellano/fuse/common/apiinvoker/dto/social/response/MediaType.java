/*
 * Lists the four size names large, medium, small and thumb. JAXB maps each one to the same
 * lowercase string in XML.
 */
package com.mellano.fuse.common.apiinvoker.dto.social.response;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "type")
@XmlEnum
public enum MediaType {

    @XmlEnumValue("large") large,
    @XmlEnumValue("medium") medium,
    @XmlEnumValue("small") small,
    @XmlEnumValue("thumb") thumb;

}
