/*
 * Serializable class that declares no fields beyond its serialization version id.
 */
package com.mellano.fuse.common.apigateway.dto;

import java.io.Serializable;

public class Credential implements Serializable {

	private static final long serialVersionUID = 1L;
}
