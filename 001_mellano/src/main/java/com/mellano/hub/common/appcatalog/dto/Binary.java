/*
 * A serializable binary type with no fields or behaviour of its own.
 */
package com.mellano.hub.common.appcatalog.dto;

import java.io.Serializable;

public class Binary implements Serializable {

	private static final long serialVersionUID = 1L;

}
