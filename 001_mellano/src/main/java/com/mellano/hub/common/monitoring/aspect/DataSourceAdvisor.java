/*
 * Intercepts calls on a c3p0 ComboPooledDataSource and reports database failures: any exception
 * from the call is logged, sent to the HubNotificator when one is set, and rethrown. When the call
 * returns a Connection, that connection is wrapped in a JDK dynamic proxy. Its handler wraps every
 * Statement, ResultSet, DataSource or Connection it returns in the same way, so later errors such
 * as those from ResultSet.next are reported too. The notificator and the data source's JDBC URL
 * travel with each handler, so each report names that URL.
 */
package com.mellano.hub.common.monitoring.aspect;

import com.mellano.hub.common.monitoring.mbeans.HubNotificator;
import com.mellano.hub.common.monitoring.notifications.DatabaseErrorNotification;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.List;

import javax.sql.DataSource;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.ThrowsAdvice;

/**
 * This monitoring class checks that data base is available
 */
public class DataSourceAdvisor implements MethodInterceptor, ThrowsAdvice {
	protected static final Logger logger = LoggerService
			.getLogger(DataSourceAdvisor.class);
	
	private HubNotificator jmxNotificator;

	//all the objects that we want to create proxy to
	static List<Class<?>> proxyClasses = new LinkedList<>();
	
	static {
		// Types whose instances isProxied accepts; a result matching none of them is returned
		// unwrapped.
		proxyClasses.add(Statement.class);
		proxyClasses.add(ResultSet.class);
		proxyClasses.add(DataSource.class);
		proxyClasses.add(Connection.class);
	}

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		ConnectionData connectionData = null;

		try {		
			// If anything throws before this assignment completes, including the cast,
			// connectionData stays null and notifyMonitor falls back to the generic
			// connect-failure message.
			connectionData = new ConnectionData(((ComboPooledDataSource)invocation.getThis()).getJdbcUrl());

			Object result = invocation.proceed();

			//we want to catch exception also when ResultSet.next get exceptions 
			//so we return proxy for this object
			if (!(result instanceof Connection)) {
				// Only a Connection result is wrapped here; the proxy chain then carries the
				// wrapping on to statements and result sets.
				return result;
			}

			return getHandeledProxy(result, jmxNotificator, connectionData);
		} catch (Throwable e) {		
			Throwable throwable = e;
			//if we get InvocationTargetException we want to return the real exception
			if (InvocationTargetException.class.isInstance(throwable)) {
				// The cause is reported and rethrown so callers see the real SQL failure and not
				// the reflective wrapper.
				throwable = throwable.getCause();
			}
			notifyMonitor(throwable, jmxNotificator, connectionData);
			throw throwable;
		}
	}

	/**
	 * Every failure is logged; a notification is sent only when a notificator was injected, so
	 * with none set the error is still logged and rethrown.
	 */
	private static void notifyMonitor(Throwable throwable, HubNotificator jmxNotificator, ConnectionData connectionData) {
		String error = "Failed to connect to database";

		if(connectionData != null) {
			error = "Exception thrown in the following connection to database: " + connectionData.getUrl();  
		}
		if (jmxNotificator != null) {
			jmxNotificator.notifyMonitor(new DatabaseErrorNotification(error, throwable));			
		}
		logger.error(error, throwable);
	}

	static class ConnectionData {
		private String url;

		public ConnectionData(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}
	}

	/**
	 * A null target returns null. A target matching proxyClasses gets a proxy implementing only
	 * the interfaces its concrete class declares directly, as returned by getInterfaces; any other
	 * value is returned as is.
	 */
	private static Object getHandeledProxy(Object target, HubNotificator jmxNotificator, ConnectionData connectionData) {
		Object ret = null;
		if (target != null) {

			if (isProxied(target)) {
				Class<? extends Object> clazz = target
				.getClass();
				Class<?>[] interfaces = clazz.getInterfaces();
					ret = Proxy.newProxyInstance(clazz.getClassLoader(),
							interfaces, new NotificationInvocationHandler(target, jmxNotificator, connectionData));
			} else {
				ret = target;
			}
		}
		return ret;
	}

	/**
	 * Returns true on the first entry of proxyClasses that the target is an instance of.
	 */
	private static boolean isProxied(Object target) {
		boolean isProxied = false;
		for (Class<?> proxiedInterface : proxyClasses) {
			if (proxiedInterface.isInstance(target)) {
				isProxied = true;
				break;
			}
		}
		return isProxied;
	}

	static class NotificationInvocationHandler implements InvocationHandler {
		private Object targetObject;
		private HubNotificator jmxNotificator;
		private ConnectionData connectionData;
		public NotificationInvocationHandler(Object targetObject, HubNotificator jmxNotificator, ConnectionData connectionData) {
			this.targetObject = targetObject;
			this.jmxNotificator = jmxNotificator;
			this.connectionData = connectionData;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			try {
				// The result is passed back through getHandeledProxy, so for example
				// createStatement yields a proxied Statement and its executeQuery a proxied
				// ResultSet, while primitives and strings come back unchanged.
				Object result = method.invoke(targetObject, args);
				return getHandeledProxy(result, jmxNotificator, connectionData);
			} catch(Throwable e) {
				Throwable throwable = e;

				//if we get InvocationTargetException we want to return the real exception
				if (InvocationTargetException.class.isInstance(throwable)) {
					throwable = throwable.getCause();
				}
				notifyMonitor(throwable, jmxNotificator, connectionData);
				throw throwable;			
			}
		}
	}	
	public void afterThrowing(Exception ex) {
	}


	/**
	 * With no notificator injected, failures are only logged and rethrown.
	 */
	public void setJmxNotificator(HubNotificator jmxNotificator) {
		this.jmxNotificator = jmxNotificator;
	}	
}
