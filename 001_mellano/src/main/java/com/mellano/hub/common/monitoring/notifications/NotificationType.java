/*
 * Severity levels for notifications. AbstractHubNotification reports Error by default.
 */
package com.mellano.hub.common.monitoring.notifications;

public enum NotificationType
{
    Error,
    Warn,
    Info, 
    Debug
}
