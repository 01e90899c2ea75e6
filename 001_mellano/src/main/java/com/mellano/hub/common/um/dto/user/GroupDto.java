/*
 * Serializable DTO on the shared DTO base, with no fields declared here.
 */
package com.mellano.hub.common.um.dto.user;

public class GroupDto extends DataTransferObjectBase {

	private static final long serialVersionUID = 1L;

}
