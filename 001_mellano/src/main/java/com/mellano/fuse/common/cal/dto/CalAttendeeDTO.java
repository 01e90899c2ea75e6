/*
 * Serializable class with no fields beyond its serialization version id.
 */
package com.mellano.fuse.common.cal.dto;

import java.io.Serializable;

public class CalAttendeeDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
