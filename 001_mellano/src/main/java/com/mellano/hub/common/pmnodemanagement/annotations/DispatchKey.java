/*
 * Runtime-retained annotation for parameters. isPrimitive and priority must be given at each use,
 * and fieldname defaults to an empty array.
 */
package com.mellano.hub.common.pmnodemanagement.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface DispatchKey {
	
	boolean isPrimitive();
	
	String[] fieldname() default {};
	
	int[] priority();
}
