/*
 * Marker annotation for types with CLASS retention: it is written to class files but is not
 * visible through runtime reflection.
 */
package com.mellano.hub.common.pmnodemanagement.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface RingRelatedFacadeClassDescription {
	
}
