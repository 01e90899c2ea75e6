/*
 * Contract for configuring the logging back end from a configuration path.
 */
package com.mellano.hub.common.shared.log;

public interface ILoggerInitializer {
    public void init(final String confPath);
}
