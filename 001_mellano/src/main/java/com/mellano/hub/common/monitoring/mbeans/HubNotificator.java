/*
 * Broadcasts JMX notifications built from IHubNotification objects. notifyMonitor turns each one
 * into a Notification tagged with the component set through setHubComponent and a running sequence
 * number, then sends it to the registered listeners.
 */
package com.mellano.hub.common.monitoring.mbeans;

import com.mellano.hub.common.monitoring.notifications.IHubNotification;

import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;

public class HubNotificator extends NotificationBroadcasterSupport implements HubNotificatorMBean {
    /**
     * Incremented after each use, so the first notification carries 0 and the numbers rise by one
     * per send.
     */
    private long sequenceNumber;
    private String hubComponent;

    public void setHubComponent(String hubComponent) {
        this.hubComponent = hubComponent;
    }

    @Override
    public MBeanNotificationInfo[] getNotificationInfo() {
        String name = Notification.class.getName();
        String[] types = new String[] { Notification.class.getCanonicalName() };
        String description = "Generic HUB notification";
        MBeanNotificationInfo info = new MBeanNotificationInfo(types, name, description);
        return new MBeanNotificationInfo[] { info };
    }

    public void notifyMonitor(IHubNotification hubNotification) {
        // The source string is the component, a colon and the notification's simple class name,
        // such as "core:SomeNotification". Before setHubComponent is called, the component part
        // reads "null".
        Notification notification = new Notification(hubNotification.getType().name(), hubComponent + ":"
                + hubNotification.getClass().getSimpleName(), sequenceNumber++, System.currentTimeMillis(), hubNotification.getMessage());
        sendNotification(notification);
    }

}
