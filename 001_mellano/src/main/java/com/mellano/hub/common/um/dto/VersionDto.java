/*
 * A serializable type that declares no fields beyond its fixed serialVersionUID.
 */
package com.mellano.hub.common.um.dto;

import java.io.Serializable;

public class VersionDto implements Serializable {

	private static final long serialVersionUID = 1L;

}
