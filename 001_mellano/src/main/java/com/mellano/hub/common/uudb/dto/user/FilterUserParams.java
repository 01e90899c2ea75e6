/*
 * Three keys, tenant id, user name and role type, for filtering users.
 */
package com.mellano.hub.common.uudb.dto.user;

public enum FilterUserParams {
  TENANT_ID,
  USER_NAME,
  ROLE_TYPE
}
