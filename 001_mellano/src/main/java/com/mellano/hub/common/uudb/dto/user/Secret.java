/*
 * A serializable type that declares nothing but its fixed serialVersionUID.
 */
package com.mellano.hub.common.uudb.dto.user;

import java.io.Serializable;

public class Secret implements Serializable {

	private static final long serialVersionUID = 1L;

}
