/*
 * A dispatch key generator that never produces a key: generateDispatchKey only logs and returns
 * null, and broadcast detection stays off unless enabled through the setter.
 */
package com.mellano.hub.components.pmnodemanagement.services.impl;

import com.mellano.hub.common.pmnodemanagement.annotations.BroadcastMethod;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.services.IDispatchKeyGenerator;

import java.lang.reflect.Method;

public class RoundRobinBasedDispatchKeyGenerator implements IDispatchKeyGenerator {

	private static Logger logger =LoggerService.getLogger(RoundRobinBasedDispatchKeyGenerator.class); 
	/**
	 * When true, isBroadcastMethod reports the BroadcastMethod annotation; left false, every
	 * method is treated as non-broadcast.
	 */
	private boolean checkBroadcast = false;
	
	public void setCheckBroadcast(boolean checkBroadcast) {
		this.checkBroadcast = checkBroadcast;
	}

	@SuppressWarnings("rawtypes")
	public String generateDispatchKey(Class interfaceObject,Method method, Object[] methodParams) {
		logger.trace("generateDispatchKey method invoked for Class: [{0}] and Method: [{1}]", new Object[]{interfaceObject, method});
		
		// Always null, whatever the class, method or arguments; callers get no key from this
		// generator.
		return null;
	}

	/**
	 * @see com.mellano.hub.components.pmnodemanagement.services.IDispatchKeyGenerator#isBroadcastMethod(java.lang.reflect.Method)
	 * @return false always unless checkBroadcast value will be configured to true (default is false).
	 */
	@Override
	public boolean isBroadcastMethod(Method method) {
		logger.trace("isBroadcastMethod method invoked for Method: [{0}]", new Object[]{method});
		if (checkBroadcast){
			return method.isAnnotationPresent(BroadcastMethod.class);
		}
		return false;
	}
}
