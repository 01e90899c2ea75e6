/*
 * Spring AOP advice. invoke wraps each call, logging start, end and elapsed milliseconds at DEBUG
 * and the return value at TRACE. afterThrowing logs a banner line and then the exception.
 */
package com.mellano.hub.common.shared.log;

import com.mellano.hub.common.shared.exceptions.HubException;

import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.ThrowsAdvice;

public class LoggingInterceptor implements ThrowsAdvice, MethodInterceptor {

	private static final Logger logger = LoggerService
			.getLogger(LoggingInterceptor.class);
	
	public void afterThrowing(Method method, Object[] args, Object target, Throwable ex) {
		logger.error("* * * * * * * * * * * N E W   E R R O R * * * * * * * * * * * ");
		logger.error(ex.getMessage(), ex);
	}

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		if (logger.isLoggable(LogLevel.DEBUG)) {
			logger.debug("Beginning method: " 
					+ invocation.getMethod().getDeclaringClass() 
					+ "::" + invocation.getMethod().getName());
		}
		
		long startTime = System.currentTimeMillis();
		Object retVal = null;
		
		// A HubException is logged and rethrown unchanged. A RuntimeException is logged and
		// replaced by a GENERAL_ERROR HubException that keeps it as the cause. Other Throwables,
		// such as Errors, pass through unlogged.
		try {
			retVal = invocation.proceed();
		} catch (HubException e) {
			logger.error(e.getMessage(), e);
			throw e;
		} catch (RuntimeException e) {
			HubException pe = new HubException(e.getMessage(), e);
			logger.error(e.getMessage(), e);
			throw pe;
		} finally {
			if (logger.isLoggable(LogLevel.DEBUG)) {
				logger.debug("Ending method: " 
						+ invocation.getMethod().getDeclaringClass() 
						+ "::" + invocation.getMethod().getName());

				if (logger.isLoggable(LogLevel.TRACE)) {
					logger.trace("Returned Value: " + retVal);
				}

				logger.debug("Method invocation time: " 
						+ (System.currentTimeMillis() - startTime) + " msecs.");
			}
		}
		
		return retVal;
	}

}
