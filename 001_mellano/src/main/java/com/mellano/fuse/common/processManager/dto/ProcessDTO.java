/*
 * Serializable class with no fields beyond its serialization version id.
 */
package com.mellano.fuse.common.processManager.dto;

import java.io.Serializable;

public class ProcessDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
