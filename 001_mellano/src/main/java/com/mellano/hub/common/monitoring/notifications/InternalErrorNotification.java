/*
 * Internal error notification: its message and throwable go unchanged to AbstractHubNotification
 * for formatting.
 */
package com.mellano.hub.common.monitoring.notifications;

public class InternalErrorNotification extends AbstractHubNotification
{
    public InternalErrorNotification(String errorMessage, Throwable throwable) {
        super(errorMessage, throwable);
    }
}
