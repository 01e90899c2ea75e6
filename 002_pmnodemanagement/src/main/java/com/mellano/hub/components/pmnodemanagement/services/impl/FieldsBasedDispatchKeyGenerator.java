package com.mellano.hub.components.pmnodemanagement.services.impl;

import com.mellano.hub.common.pmnodemanagement.annotations.BroadcastMethod;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.dto.DispatchKeyArgument;
import com.mellano.hub.components.pmnodemanagement.initialization.ClasspathScanner;
import com.mellano.hub.components.pmnodemanagement.services.IDispatchKeyGenerator;

import java.lang.reflect.Method;
import java.util.List;

/**
 * classpathScanner must be set before generateDispatchKey is called.
 */
public class FieldsBasedDispatchKeyGenerator implements IDispatchKeyGenerator {

	private static Logger logger =LoggerService.getLogger(FieldsBasedDispatchKeyGenerator.class); 
	
	// Members
	private ClasspathScanner classpathScanner;
	
	
	
	public ClasspathScanner getClasspathScanner() {
		return classpathScanner;
	}



	public void setClasspathScanner(ClasspathScanner classpathScanner) {
		this.classpathScanner = classpathScanner;
	}



	
	@SuppressWarnings("rawtypes")
	public String generateDispatchKey(Class interfaceObject,Method method, Object[] methodParams) {
		logger.debug("generateDispatchKey method invoked for Class: [{0}] and Method: [{1}]", new Object[]{interfaceObject, method});
		
		// Get the list of fields and their types
		List<DispatchKeyArgument> methodDispatchKeyArguments = classpathScanner.getMethodArgsAnnotationsDescription(interfaceObject.getName(), method.getName());
		logger.debug("Following list of DispatchKeyArgument arguments was retreived from the cache",new Object[]{methodDispatchKeyArguments});
		
		// Create default Class Method Param.
		Class[] objectMethodParams = null;
		Object[] getterParams = null;
		
		// Lists of fields is empty - return null
		if(methodDispatchKeyArguments == null || methodDispatchKeyArguments.isEmpty()){
			// A null key means the method has no dispatch fields.
			return null;
		}
		
		// Build the dispatch key
		StringBuilder dispatchKeyBuilder = new StringBuilder();
		for(DispatchKeyArgument dispatchKeyArgument : methodDispatchKeyArguments){
			logger.debug("Current DispatchKey argument isPrimitive indicator value is: [{0}]",new Object[]{Boolean.valueOf(dispatchKeyArgument.isPrimitiveType())});
			// If current type is primitive simply take the prameter by order from the method params. (e.g. String, Long)
			if(dispatchKeyArgument.isPrimitiveType())
			{
				// getParamOrder is an index into methodParams.
				Object requiredParam = methodParams[dispatchKeyArgument.getParamOrder()];
				logger.debug("The value: [{0}] was successfuly added to dispatch key",new Object[]{String.valueOf(requiredParam)});
				dispatchKeyBuilder.append(String.valueOf(requiredParam)).append("_");
				continue;
			}
			
			// Current param type is class bean, take the value of its field
			Object requiredParam = methodParams[dispatchKeyArgument.getParamOrder()];
			Class<? extends Object> currParamClass = requiredParam.getClass();
			try {
				// A null parameter-type array looks up a no-argument getter. For example, field
				// "orderId" resolves to getOrderId().
				Method getterMethod= currParamClass.getMethod(getGetterMethodName(dispatchKeyArgument.getFieldName()),objectMethodParams);
				// A null args array invokes the getter with no arguments.
				dispatchKeyBuilder.append(String.valueOf(getterMethod.invoke(requiredParam,getterParams))).append("_");
				// The getter runs again here for the log message, so each field's getter is called
				// twice.
				logger.debug("The field [{0}] value [{1}] was successfuly added to dispatch key",new Object[]{dispatchKeyArgument.getFieldName(),getterMethod.invoke(requiredParam,getterParams)});
			} catch (Exception e) {
				logger.error("Exception was thrown with message: [{}]", new Object[]{e.getMessage()});
				// Any reflection failure is rethrown unchecked, carrying only the message.
				throw new RuntimeException(e.getMessage());
			}
		}
		logger.debug("Fully generated key is: [{0}]",new Object[]{dispatchKeyBuilder.toString()});
		// Values are joined with "_" and the trailing one is dropped. For example, "A" and 7 give
		// "A_7". Every loop pass appends or throws, so the builder is never empty here.
		return dispatchKeyBuilder.substring(0,dispatchKeyBuilder.length() - 1);
	}

	/**
	 * This method builds the name of the getter method using the field name. 
	 * Note: getter method name must match the field name with the following rule - field prefixed with 'get' so the first character of field must be uppercase.
	 */
	private String getGetterMethodName(String name) {
		// Only the first character is upper-cased, and the rest of the field name is kept as is.
		return "get" + name.substring(0,1).toUpperCase() + name.substring(1,name.length());
	}
	
	
	@Override
	public boolean isBroadcastMethod(Method method) {
		return method.isAnnotationPresent(BroadcastMethod.class);
	}
}
