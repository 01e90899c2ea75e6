/*
 * Marks a class as an execution unit for the classpath scan. Runtime retention lets the scanner
 * read its attributes, and a PLC type selects it for the policy list.
 */
package com.mellano.hub.utils.execunitsdescription.annotations;

import com.mellano.hub.common.catalog.dto.LOB;
import com.mellano.hub.common.catalog.type.ActionType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ExecutionUnitClassDescription {
	LOB domain();
	String name();
	String description() default "";
	ActionType executionUnitType();
	int priority();
}
