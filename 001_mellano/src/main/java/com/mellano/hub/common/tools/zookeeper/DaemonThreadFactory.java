package com.mellano.hub.common.tools.zookeeper;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Makes daemon threads, so a running embedded server does not keep the JVM alive.
 */
public class DaemonThreadFactory implements ThreadFactory {

    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
