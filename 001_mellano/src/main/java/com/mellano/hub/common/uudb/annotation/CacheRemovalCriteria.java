/*
 * Runtime-retained method annotation that holds a list of prefix strings, empty when none are
 * given, which reflection can read at run time.
 */
package com.mellano.hub.common.uudb.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD )
public @interface CacheRemovalCriteria {

	public abstract String[] prefixes() default {};
}
