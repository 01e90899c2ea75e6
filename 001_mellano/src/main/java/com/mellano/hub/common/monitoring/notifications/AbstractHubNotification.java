/*
 * Base for error notifications that hold a message and an optional Throwable, reporting
 * NotificationType.Error unless a subclass overrides getType. getMessage appends the throwable's
 * simple class name and message, or, failing that, those of its direct cause, to the stored text.
 */
package com.mellano.hub.common.monitoring.notifications;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class AbstractHubNotification implements IHubNotification {
    private String errorMessage;
    private Throwable throwable;

    public AbstractHubNotification() {
    }

    public AbstractHubNotification(String errorMessage, Throwable throwable) {
        super();
        this.errorMessage = errorMessage;
        this.throwable = throwable;
    }

    /**
     * Writes the full stack trace, as printStackTrace prints it, into a String. A null throwable
     * throws NullPointerException.
     */
    protected String throwable2String(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }

    @Override
    public NotificationType getType() {
        return NotificationType.Error;
    }

    @Override
    public String getMessage() {
        String error = errorMessage;
        // Example: "Save failed" with an IOException whose message is "disk full" gives "Save
        // failed IOException:disk full". If the throwable's message is null or empty, its cause is
        // tried instead. If neither has text, the stored message is returned alone.
        if (throwable != null && throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
            error += " " + throwable.getClass().getSimpleName() + ":" + throwable.getMessage();
        } else if (throwable != null) {
            Throwable cause = throwable.getCause();
            if (cause != null && cause.getMessage() != null && !cause.getMessage().isEmpty()) {
                error += " " + cause.getClass().getSimpleName() + ":" + cause.getMessage();
            }
        }
        return error;
    }

}
