/*
 * Runtime-retained, method-level annotation that describes a metric by category, description,
 * display name, type, unit and an indicator flag. With no values given it describes a unitless
 * UTILIZATION gauge whose indicator flag is true.
 */
package com.mellano.hub.common.monitoring.annotations;

import com.mellano.hub.common.monitoring.enums.MetricCategory;
import com.mellano.hub.common.monitoring.enums.MetricType;
import com.mellano.hub.common.monitoring.enums.MetricUnits;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Hub Managed Attribute
 * 
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HubManagedMetric {
	MetricCategory category() default MetricCategory.UTILIZATION;
	String description() default "";
	String displayName() default "";
	MetricType metricType() default MetricType.gauge;
	MetricUnits unit()	default	MetricUnits.none;
	boolean		indicator() default true;

}
