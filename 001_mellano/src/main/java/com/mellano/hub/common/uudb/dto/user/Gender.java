/*
 * Two constant values for a user's gender.
 */
package com.mellano.hub.common.uudb.dto.user;

public enum Gender {
  MALE,
  FEMALE
}
