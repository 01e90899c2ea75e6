package com.mellano.fuse.common.validation.custom;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.sf.oval.ConstraintTarget;
import net.sf.oval.configuration.annotation.Constraint;
import net.sf.oval.configuration.annotation.Constraints;

/**
 * Custom validation for Length - a minimum and a maximum amount of characters.
 *  
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Constraint(checkWith = LengthCheck.class)
public @interface Length
{
    /**
     * @return the min value allowed
     */
    int min() default 0;
    
    /**
     * @return the  max value allowed
     */
    int max() default Integer.MAX_VALUE;
    
    /**
     * @return the target of the applied check
     */
    ConstraintTarget[] appliesTo() default {ConstraintTarget.VALUES};
    
    /**
     * @return the error code of the validation
     */
    String errorCode() default "net.sf.oval.constraint.Length";
    
    /**
     * @return the message send when validation fails
     */
    String message() default "net.sf.oval.constraint.Length.violated";
    
    /**
     * @return profiles for this annotation
     */
    String[] profiles() default {};
    
    /**
     * @return severity of the validation 
     */
    int severity() default 0;
    
    /**
     * @return when clause for annotation
     */
    String when() default "";

    /**
     * Helper annotation to allow multiple annotations of this type for one
     * field.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @Constraints
    public static @interface List
    {
        // Holds several Length constraints for one element, e.g. each with its own min, max or
        // profiles. The Constraints marker tells OVal to treat this as a list of constraints.
        Length[] value();
        // A when clause for the whole list, separate from the when of each contained Length.
        String when() default "";
    }
}
