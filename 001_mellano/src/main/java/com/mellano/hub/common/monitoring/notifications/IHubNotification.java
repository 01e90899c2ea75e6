/*
 * Notification contract: a severity from NotificationType plus the text to report.
 */
package com.mellano.hub.common.monitoring.notifications;

public interface IHubNotification
{
    public NotificationType getType();
    public String getMessage();
    
}
