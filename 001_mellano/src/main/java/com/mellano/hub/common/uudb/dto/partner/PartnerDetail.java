/*
 * A serializable type that declares nothing but its fixed serialVersionUID.
 */
package com.mellano.hub.common.uudb.dto.partner;

import java.io.Serializable;

public class PartnerDetail implements Serializable {

	private static final long serialVersionUID = 1L;

}
