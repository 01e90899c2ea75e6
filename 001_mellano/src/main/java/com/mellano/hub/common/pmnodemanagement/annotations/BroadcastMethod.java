/*
 * Marker annotation for methods with no members; runtime retention lets reflection detect it.
 */
package com.mellano.hub.common.pmnodemanagement.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BroadcastMethod {

}
