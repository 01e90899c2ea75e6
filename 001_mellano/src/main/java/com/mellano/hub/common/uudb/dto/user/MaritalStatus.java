/*
 * Four constant values for a user's marital status.
 */
package com.mellano.hub.common.uudb.dto.user;

public enum MaritalStatus {
  MARRIED,
  SINGLE,
  DIVORCED,
  WIDOWER
}
