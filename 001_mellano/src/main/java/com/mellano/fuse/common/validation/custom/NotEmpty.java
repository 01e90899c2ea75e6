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
 * Custom validation for Not Empty String.
 * 
 * null strings will pass validation (no error message)
 * 
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Constraint(checkWith = NotEmptyCheck.class)
public @interface NotEmpty
{
    /**
     * @return the target of the applied check
     */
    ConstraintTarget[] appliesTo() default {ConstraintTarget.VALUES};
    
    /**
     * @return the error code of the validation
     */
    String errorCode() default "net.sf.oval.constraint.NotEmpty";
    
    /**
     * @return the message send when validation fails
     */
    String message() default "net.sf.oval.constraint.NotEmpty.violated";
    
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
        // Holds several NotEmpty constraints for one element, e.g. one per profile. Null values
        // pass NotEmptyCheck, so a separate not-null constraint is needed to reject null.
        NotEmpty[] value();
        // A when clause for the whole list, separate from the when of each contained NotEmpty.
        String when() default "";
    }
}
