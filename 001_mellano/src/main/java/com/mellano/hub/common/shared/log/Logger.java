package com.mellano.hub.common.shared.log;

/**
 * Logging facade handed out by LoggerService. In the varargs methods, params fill MessageFormat
 * placeholders ({0}, {1}, and so on), but only when at least one param is passed. Example:
 * debug("it''s {0}", 5) logs "it's 5", while debug("it''s") with no params logs the text
 * unchanged.
 */
public  interface Logger {
	
	/**
     * Logs a CRITICAL message with specified parameters (LogLevel= CRITICAL).
     *
	 * @param message The log message.
	 * @param params Flexible parameters list.
	 */
	void critical(final String message, final Object... params);
	
	/**
     * Logs a CRITICAL message and its associated Throwable object (LogLevel= CRITICAL).
     *
	 * @param message The log message.
	 * @param thrown The Throwable associated with the log message.
	 */
	void critical(final String message, final Throwable thrown);
	
	/**
     * Logs a DEBUG message with specified parameters (LogLevel= DEBUG).
     *
	 * @param message The log message.
	 * @param params Flexible parameters list.
	 */
	void debug(final String message, final Object... params);
	
	/**
     * Logs a DEBUG message and its associated Throwable object (LogLevel= DEBUG).
     *
	 * @param message The log message.
	 * @param thrown The Throwable associated with the log message.
	 */
	void debug(final String message, final Throwable thrown);
	
	/**
     * Logs a DEBUG message with specified parameters (LogLevel= DEBUG).
     *
	 * @param sbMessage The log message.
	 * @param params Flexible parameters list.
	 */
	void debug(final StringBuilder sbMessage, final Object... params);
	
	/**
     * Logs a DEBUG message and its associated Throwable object (LogLevel= DEBUG).
     *
	 * @param sbMessage The log message.
	 * @param thrown The Throwable associated with the log message.
	 */
	void debug(final StringBuilder sbMessage, final Throwable thrown);
	
	/**
	 * Creates a message describing a method's signature and its given arguments, 
	 * and logs it as an TRACE message (LogLevel= TRACE).
	 * 
	 * @param methodName The method's name. 
	 * @param args The arguments passed to the method. 
	 */
	void entering(final String methodName, final  Object... args);
	
	/**
     * Logs an ERROR message with specified parameters (LogLevel= ERROR).
     *
	 * @param message The log message.
	 * @param params Flexible parameters list.
	 */
	void error(final String message, final Object... params);
	
	/**
     * Logs an ERROR message and its associated Throwable object (LogLevel= ERROR).
     *
	 * @param message The log message.
	 * @param thrown The Throwable associated with the log message.
	 */
	void error(final String message, final Throwable thrown);
	
	/**
	 * Creates a message describing the exit from a method and logs it 
	 * as a TRACE message (LogLevel= TRACE).
	 * 
	 * @param methodName The method's name.
	 */
	void exiting(final String methodName);
	
	/**
	 * Creates a message describing the exit from a method and logs it 
	 * as a TRACE message (LogLevel= TRACE).
	 * 
	 * @param methodName The method's name.
	 * @param result The result from the method.
	 */
	void exiting(final String methodName, final Object result);
	
	/**
     * Logs a FATAL message with specified parameters (LogLevel= FATAL).
     *
	 * @param message The log message.
	 * @param params Flexible parameters list.
	 */
	void fatal(final String message, final Object... params);
	
	/**
     * Logs a FATAL message and its associated Throwable object (LogLevel= FATAL).
     *
	 * @param message The log message.
	 * @param thrown The Throwable associated with the log message.
	 */
	void fatal(final String message, final Throwable thrown);

	/**
     * Logs a INFO message with specified parameters (LogLevel= INFO).
     *
	 * @param message The log message.
	 * @param params Flexible parameters list.
	 */
    void info(final String message, final Object... params);
    
    /**
     * Logs a INFO message and its associated Throwable object (LogLevel= INFO).
     *
	 * @param message The log message.
	 * @param thrown The Throwable associated with the log message.
	 */
	void info(final String message, final Throwable thrown);
	
	/**
	 * Indicates whether logging for the specified LogLevel is currently enabled.
	 * 
	 * @param level The level to be checked.
	 * @return <code>true</code> if logging for the specified LogLevel is currently enabled, 
	 * <code>false</code> otherwise.
	 */
	boolean isLoggable(final LogLevel level);
	
	/**
	 * Indicates whether DEBUG logging is currently enabled.
	 * 
	 * @return <code>true</code>: DEBUG logging for LogLevel.DEBUG is currently enabled.
	 * <code>false</code>: otherwise.
	 */
	boolean isDebugEnabled();
	
	/**
     * Logs a TRACE message with specified parameters (LogLevel= TRACE).
     *
	 * @param message The log message.
	 * @param params Flexible parameters list.
	 */
    void trace(final String message, final Object... params);
    
    /**
     * Logs a TRACE message and its associated Throwable object (LogLevel= TRACE).
     *
	 * @param message The log message.
	 * @param thrown The Throwable associated with the log message.
	 */
	void trace(final String message, final Throwable thrown);
    
	/**
     * Logs a WARN message with specified parameters (LogLevel= WARN).
     *
	 * @param message The log message.
	 * @param params Flexible parameters list.
	 */
    void warn(final String message, final Object... params);
    
    /**
     * Logs a WARN message and its associated Throwable object (LogLevel= WARN).
     *
	 * @param message The log message.
	 * @param thrown The Throwable associated with the log message.
	 */
	void warn(final String message, final Throwable thrown);


}
