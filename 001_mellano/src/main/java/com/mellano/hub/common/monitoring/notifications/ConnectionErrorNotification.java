/*
 * Builds a fixed connection-error text once, at construction, and returns it from getMessage
 * instead of the base class's assembled message. The type stays Error.
 */
package com.mellano.hub.common.monitoring.notifications;

import com.mellano.hub.common.monitoring.enums.HubComponent;

public class ConnectionErrorNotification extends AbstractHubNotification
{
    private String errorMessage;

    public ConnectionErrorNotification(HubComponent targetHubComponent, String targetHost, String targetPort, String targetUrl, Throwable throwable) {
        // Example: a component, host h, port 8080, url /api and a throwable with message "timeout"
        // give "Connection error to <component> on h:8080 at /api Error: timeout". A null url or
        // throwable leaves out that part.
        StringBuffer errorMessageBuff = new StringBuffer("Connection error to ");
        errorMessageBuff.append(targetHubComponent).append(" on ").append(targetHost).append(":").append(targetPort);
        if (targetUrl != null)
            errorMessageBuff.append(" at " + targetUrl);
        if (throwable != null)
            errorMessageBuff.append(" Error: " + throwable.getMessage());
        errorMessage = errorMessageBuff.toString();
    }
    
    @Override
    public String getMessage() {
        return errorMessage;
    }
}
