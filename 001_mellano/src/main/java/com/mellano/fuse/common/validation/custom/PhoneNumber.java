package com.mellano.fuse.common.validation.custom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.sf.oval.configuration.annotation.Constraint;

/**
 * Custom validation for phone number
 *
 * Allowed characters: a-zA-Z0-9-+;,*#()/. <space> <tab>
 * Allowed max length 500
 * null and empty value treated as passed validation
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Constraint(checkWith = PhoneNumberCheck.class)
public @interface PhoneNumber {

    // OVal replaces {context} with the context of the validated element when it builds the
    // message.
    String message() default "{context} is not a valid phone number.";
}
