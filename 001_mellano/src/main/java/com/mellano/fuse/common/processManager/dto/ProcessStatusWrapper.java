/*
 * Serializable class with no fields beyond its serialization version id.
 */
package com.mellano.fuse.common.processManager.dto;

import java.io.Serializable;

public class ProcessStatusWrapper implements Serializable {

	private static final long serialVersionUID = 1L;
}
