package com.mellano.hub.common.eventlogger.command;

import com.mellano.hub.common.eventlogger.request.ELDataRequest;
import com.mellano.hub.common.eventlogger.response.ELDataResponse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation to describe a specific Event logger command invocation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ELCommandDescription {

	/**
	 * The command friendly name.
	 */
	String name();

	/**
	 * A unique command key.
	 */
	String key();
	
	/**
	 * The command request object class
	 */
	Class<? extends ELDataRequest> requestType(); 
	
	/**
	 * The command response object class
	 */
	Class<? extends ELDataResponse> responseType(); 
	
	/**
	 * An optional command description.
	 */
	String description() default "";
	
	/**
	 * A command version.
	 */
	String version();
}
