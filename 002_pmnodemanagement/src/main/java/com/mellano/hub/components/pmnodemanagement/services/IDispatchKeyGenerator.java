package com.mellano.hub.components.pmnodemanagement.services;

import java.lang.reflect.Method;

public interface IDispatchKeyGenerator {
	
	/**
	 * The method generates the dispatch key. 
	 * Note : dispatch key is being built from the list of fields in the command bean, concatenated and separated by delimiter. 
	 */
	String generateDispatchKey(Class interfaceObject,Method method,Object[] methodParams);
	
	/**
	 * True when the call should go to all nodes instead of the one picked from the dispatch key.
	 */
	boolean isBroadcastMethod(Method currentMethod);
}
