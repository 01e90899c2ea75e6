/*
 * Enumerates billing transaction kinds; @XmlRootElement lets JAXB map the type as an XML root
 * element.
 */
package com.mellano.hub.common.um.util;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum BillingTransactionType {
    Android , iOS , WEB , other , NDP , ATOMIC , MD;
}
