/*
 * Runtime-retained annotation for methods that carries one required prefix string, which
 * reflective code can read when the method is invoked.
 */
package com.mellano.hub.common.uudb.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD )
public @interface CacheCriteria {

	public String prefix();

}
