/*
 * Backs the @NotEmpty constraint for OVal. A null value passes. Any other value is turned into a
 * String by ValidationUtils.ObjectToString, with protobuf ByteStrings decoded as UTF-8, and fails
 * only when that String is empty.
 */
package com.mellano.fuse.common.validation.custom;

import com.mellano.fuse.common.validation.ValidationUtils;

import net.sf.oval.ConstraintTarget;
import net.sf.oval.Validator;
import net.sf.oval.configuration.annotation.AbstractAnnotationCheck;
import net.sf.oval.context.OValContext;

/**
 * Custom validation for Not Empty String.
 *
 * null strings will pass validation (no error message)
 *
 */
public class NotEmptyCheck extends AbstractAnnotationCheck<NotEmpty>
{
    private static final long serialVersionUID = 1L;

    protected ConstraintTarget[] getAppliesToDefault()
    {
        return new ConstraintTarget[] { ConstraintTarget.VALUES };
    }


    public boolean isSatisfied(Object validatedObject, Object valueToValidate, OValContext context, Validator validator) {
        if (valueToValidate == null)
        {
            //null value is OK
            return true;
            
        } else {
            String val = ValidationUtils.ObjectToString(valueToValidate);
            // The length is not trimmed, so " " passes while an empty ByteString fails.
            return val.length() > 0;
        }
    }
}
