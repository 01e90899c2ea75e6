/*
 * Notification channel choices: email, SMS, or none.
 */
package com.mellano.hub.common.uudb.dto.user;

public enum NotificationMethod {
  EMAIL,
  SMS,
  NONE
}
