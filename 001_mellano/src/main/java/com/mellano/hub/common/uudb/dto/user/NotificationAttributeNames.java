/*
 * Two constant names, for a notification email address and a notification link.
 */
package com.mellano.hub.common.uudb.dto.user;

public enum NotificationAttributeNames {

  NotificationEmailAddress,
  NotificationLink
}
