/*
 * Describes one public field of an annotated execution unit. Runtime retention lets the scanner
 * copy these attributes into a FieldDescription.
 */
package com.mellano.hub.utils.execunitsdescription.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ExecutionUnitFieldDescription {

	String name();
	String description() default "";
	String defaultValue();
	boolean nullable() default false;
	String minValue() default "";
	String maxValue() default "";
	/**
	 * Unless set, the limit is the largest int value.
	 */
	int maxTextLength() default Integer.MAX_VALUE;
	Class valueType() default String.class;
}
