/*
 * Adapts AbstractLogger to a log4j logger named after the given class. createLevel translates each
 * LogLevel into a log4j Level, taking FATAL and CRITICAL from Log4JLevel. Both isLoggable and
 * logImpl use createLevel, so the enabled check and the actual output agree on the same level.
 */
package com.mellano.hub.common.shared.log;

import org.apache.log4j.Level;
import org.apache.log4j.MDC;

public class Log4JLogger extends AbstractLogger {

	private org.apache.log4j.Logger logger = null;

	public Log4JLogger(@SuppressWarnings("rawtypes") Class claz) {
		this.logger = org.apache.log4j.Logger.getLogger(claz);
	}
	
	private  Level createLevel(final LogLevel lvl) {
		Level ret = null; 
		// All eight constants are handled; a null level throws NullPointerException at the switch.
		switch (lvl) {
		case OFF:
			ret = org.apache.log4j.Level.OFF;
			break;
		case FATAL:
			ret = Log4JLevel.FATAL;
			break;
		case CRITICAL:
			ret = Log4JLevel.CRIT;
			break;
		case ERROR:
		    ret = org.apache.log4j.Level.ERROR;
			break;
		case WARN:
		    ret = org.apache.log4j.Level.WARN;
			break;
		case INFO:
		    ret = org.apache.log4j.Level.INFO;
			break;
		case DEBUG:
		    ret = org.apache.log4j.Level.DEBUG;
			break;
		case TRACE:
		    ret = org.apache.log4j.Level.TRACE;
			break;
			
		}
		
		return ret;
	}


	@Override
	public boolean isLoggable(final LogLevel level) {
		return logger.isEnabledFor(createLevel(level));
	}

	@Override
	protected void logImpl(final LogLevel level, final String message, final Throwable thrown ) {
		logMessage(createLevel(level), message, thrown);
	}
	
	private void logMessage(final Level level, final String message, final Throwable throwable) {
		// MDC values are per thread, so this thread's hash code is stored under "ThID" on every
		// write for layouts to print.
		MDC.put("ThID", "" + Thread.currentThread().hashCode());
		
		if (throwable != null) {
			logger.log(level, message, throwable);
		} else {
			logger.log(level, message);
		}
	}
	
}
