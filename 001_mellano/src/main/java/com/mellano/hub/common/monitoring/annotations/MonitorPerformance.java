package com.mellano.hub.common.monitoring.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @param String name - name of metric as it is represented in HUB
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface MonitorPerformance {
// Retained at runtime so PerformanceAspect can bind it as its advice parameter.
String name() default "";
}
