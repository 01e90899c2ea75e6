/*
 * Extends log4j's Level with a CRITICAL level and matching lookups. FATAL is rebuilt with log4j's
 * FATAL_INT and syslog value 1.
 */
package com.mellano.hub.common.shared.log;

import org.apache.log4j.Level;

public class Log4JLevel extends Level {

    private static final long serialVersionUID = 1L;

    private static String FATAL_STR = "FATAL";
    private static String CRIT_STR = "CRITICAL";

    public static int CRIT_INT = 60000;

    public static final Log4JLevel FATAL = new Log4JLevel(FATAL_INT, FATAL_STR, 1);
    public static final Log4JLevel CRIT = new Log4JLevel(CRIT_INT, CRIT_STR, 2);

    /**
     * Only 60000 maps to CRIT; every other number goes to log4j's own lookup.
     */
    public static Level toLevel(int i) throws IllegalArgumentException {
        if (i == CRIT_INT) {
            return CRIT;
        }

        return Level.toLevel(i);
    }

    public static Level toLevel(String sArg) {
        return toLevel(sArg, Level.TRACE);
    }

    /**
     * A null name returns defaultValue, and only the exact, case-sensitive "CRITICAL" returns
     * CRIT. Any other name goes to log4j, and the one-argument form falls back to TRACE.
     */
    public static Level toLevel(String sArg, Level defaultValue) {
        if (sArg == null) {
            return defaultValue;
        } else if (sArg.equals(CRIT_STR)) {
            return CRIT;
        }

        return Level.toLevel(sArg, defaultValue);
    }

    protected Log4JLevel(int level, String strLevel, int syslogEquiv) {
        super(level, strLevel, syslogEquiv);
    }
}
