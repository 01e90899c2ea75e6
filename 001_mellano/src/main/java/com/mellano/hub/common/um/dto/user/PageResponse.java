/*
 * Serializable DTO on the shared DTO base, declaring no fields of its own.
 */
package com.mellano.hub.common.um.dto.user;

public class PageResponse extends DataTransferObjectBase {

	private static final long serialVersionUID = 1L;

}
