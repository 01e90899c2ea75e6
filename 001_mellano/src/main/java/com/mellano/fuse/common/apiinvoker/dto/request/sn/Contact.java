/*
 * Serializable class with no fields beyond its serialization version id.
 */
package com.mellano.fuse.common.apiinvoker.dto.request.sn;

import java.io.Serializable;

public class Contact implements Serializable {

	private static final long serialVersionUID = 1L;
}
