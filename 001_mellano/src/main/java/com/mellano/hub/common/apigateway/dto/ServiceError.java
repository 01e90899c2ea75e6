/*
 * A serializable error type that declares no fields or methods.
 */
package com.mellano.hub.common.apigateway.dto;

import java.io.Serializable;

public class ServiceError implements Serializable {

	private static final long serialVersionUID = 1L;

}
