/*
 * Implements every Logger method on top of two hooks that a subclass supplies: isLoggable decides
 * whether a level is on, and logImpl writes an already formatted message. Each logging method
 * checks its level first and returns at once when the level is off, so disabled levels cost no
 * formatting. Varargs methods go through handleParams, Throwable methods pass straight to logImpl,
 * and entering and exiting build a trace line with formatEnteringOrExiting.
 */
package com.mellano.hub.common.shared.log;

import java.text.MessageFormat;

public abstract  class AbstractLogger implements Logger {

	/**
	 * Given ("save", true, 1, "x") this builds "Entering save(1, x)". An empty array gives
	 * "Exiting save()", and only a null array drops the parentheses. Each argument is appended
	 * through String.valueOf, so a null argument shows as "null".
	 */
	private static String formatEnteringOrExiting(
			 final String methodName,  final boolean entering, final Object... params) {
		
		final StringBuffer message = new StringBuffer();
		message.append( entering ? "Entering ": "Exiting " ).append(methodName);
		
		if (params != null ) {
			message.append("(");
			for( int i= 0; i < params.length; i++ ) {
				if ( i > 0) {
					message.append(", ");
				}
				message.append(params[i]);
			} 
			message.append(")");
		}
			
		return message.toString();
	}
	

	@Override
	public void critical(final String message, final Object... params) {
		if (isLoggable(LogLevel.CRITICAL)) {
			handleParams(LogLevel.CRITICAL, message, params);
		}
	}

	@Override
	public void critical(final String message, final Throwable thrown) {
		if (isLoggable(LogLevel.CRITICAL)) {
			logImpl(LogLevel.CRITICAL, message, thrown);
		}
	}

	@Override
	public void debug(final String message, final Object... params) {
		if (isLoggable(LogLevel.DEBUG)) {
			handleParams(LogLevel.DEBUG, message, params);
		}
	}

	@Override
	public void debug(final String message, final Throwable thrown) {
		if (isLoggable(LogLevel.DEBUG)) {
			logImpl(LogLevel.DEBUG, message, thrown);
		}
	}

	@Override
	public void debug(final StringBuilder sbMessage, final Object... params) {
		if (isLoggable(LogLevel.DEBUG)) {
			handleParams(LogLevel.DEBUG, sbMessage.toString(), params);
		}
	}

	@Override
	public void debug(final StringBuilder sbMessage, final Throwable thrown) {
		if (isLoggable(LogLevel.DEBUG)) {
			logImpl(LogLevel.DEBUG, sbMessage.toString(), thrown);
		}
	}

	@Override
	public void entering(final String methodName, final Object... args) {
		if (isLoggable(LogLevel.TRACE)) {
			// The outer check avoids building the string when TRACE is off. trace then receives no
			// parameters, so braces or quotes inside argument text are never parsed by
			// MessageFormat.
			trace(formatEnteringOrExiting(methodName, true, args));
		}
	}

	@Override
	public void error(final String message, final Object... params) {
		if (isLoggable(LogLevel.ERROR)) {
			handleParams(LogLevel.ERROR, message, params);
		}
	}

	@Override
	public void error(final String message, final Throwable thrown) {
		if (isLoggable(LogLevel.ERROR)) {
			logImpl(LogLevel.ERROR, message, thrown);
		}
	}

	@Override
	public void exiting(final String methodName) {
		if (isLoggable(LogLevel.TRACE)) {
			trace(formatEnteringOrExiting(methodName, false));
		}
	}

	@Override
	public void exiting(final String methodName, final Object result) {
		if (isLoggable(LogLevel.TRACE)) {
			trace(formatEnteringOrExiting(methodName, false, result));
		}

	}

	@Override
	public void fatal(final String message, final Object... params) {
		if (isLoggable(LogLevel.FATAL)) {
			handleParams(LogLevel.FATAL, message, params);
		}

	}

	@Override
	public void fatal(final String message, final Throwable thrown) {
		if (isLoggable(LogLevel.FATAL)) {
			logImpl(LogLevel.FATAL, message, thrown);
		}
	}

	/**
	 * Treats message as a MessageFormat pattern only when params is non-empty. For example, ("User
	 * {0} has {1}", "ann", 3) yields "User ann has 3", while a message with no params is logged as
	 * is. If MessageFormat rejects a pattern such as "{x}", its stack trace goes to stderr and the
	 * raw pattern is logged, so a bad pattern never stops logging.
	 */
	private void handleParams(final LogLevel level, final String message, final Object... params) {
		
		if (params != null && params.length > 0) {

			try {
				logImpl(level, MessageFormat.format(message, params), null );
			} catch (Exception ex) {
				ex.printStackTrace();
				logImpl(level, message, null);
			}
		} else {
			logImpl(level, message, null );
		}
	}

	@Override
	public void info(final String message, final Object... params) {
		if (isLoggable(LogLevel.INFO)) {
			handleParams(LogLevel.INFO, message, params);
		}
	}

	@Override
	public void info(final String message, final Throwable thrown) {
		if (isLoggable(LogLevel.INFO)) {
			logImpl(LogLevel.INFO, message, thrown);
		}
	}

	@Override
	public abstract boolean isLoggable(final LogLevel level);

	@Override
	public boolean isDebugEnabled() {
		return isLoggable(LogLevel.DEBUG);
	}

	/**
	 * Receives the final text. thrown is null whenever the call came through handleParams.
	 */
	protected abstract  void logImpl(final LogLevel level, final String message, final Throwable thrown );

	@Override
	public void trace(final String message, final Object... params) {
		if (isLoggable(LogLevel.TRACE)) {
			handleParams(LogLevel.TRACE, message, params);
		}
	}

	@Override
	public void trace(final String message, final Throwable thrown) {
		if (isLoggable(LogLevel.TRACE)) {
			logImpl(LogLevel.TRACE, message, thrown);
		}
	}

	@Override
	public void warn(final String message, final Object... params) {
		if (isLoggable(LogLevel.WARN)) {
			handleParams(LogLevel.WARN, message, params);
		}
	}

	@Override
	public void warn(final String message, final Throwable thrown) {
		if (isLoggable(LogLevel.WARN)) {
			logImpl(LogLevel.WARN, message, thrown);
		}
	}

}
