/*
 * Runtime-retained annotation for fields carrying index settings: a compounds array defaulting to
 * empty, ascending defaulting to true and unique defaulting to false.
 */
package com.mellano.hub.common.eventlogger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface Index {
	public String[] compounds() default {};
	public boolean ascending() default true;
	public boolean unique() default false;
}
