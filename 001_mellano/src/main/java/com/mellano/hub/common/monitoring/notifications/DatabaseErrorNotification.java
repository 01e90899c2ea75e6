/*
 * Database error notification: its message and throwable go straight to AbstractHubNotification,
 * which formats them.
 */
package com.mellano.hub.common.monitoring.notifications;

public class DatabaseErrorNotification extends AbstractHubNotification
{
    public DatabaseErrorNotification(String errorMessage, Throwable throwable) {
        super(errorMessage, throwable);
    }
}
