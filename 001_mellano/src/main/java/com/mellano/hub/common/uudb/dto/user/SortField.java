/*
 * Sort keys as bare constants carrying no data beyond their names.
 */
package com.mellano.hub.common.uudb.dto.user;

public enum SortField {
  BUISNESS_NUMBER, DISPLAY_NAME, AGREMENT_CREATION_DATE, RISK_LEVEL, STATUS, USER_ID;
}
