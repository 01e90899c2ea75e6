package com.mellano.fuse.common.validation.custom;

import com.mellano.fuse.common.validation.ValidationUtils;

import java.io.Serializable;
import java.util.Map;

import net.sf.oval.ConstraintTarget;
import net.sf.oval.Validator;
import net.sf.oval.configuration.annotation.AbstractAnnotationCheck;
import net.sf.oval.context.OValContext;

/**
 * Custom validation for Length - a minimum and a maximum amount of characters.
 *
 * null strings will pass validation (no error message)
 *
 */
public class LengthCheck extends AbstractAnnotationCheck<Length>
{
    private static final long serialVersionUID = 1L;

    private int min = 0;

    private int max = Integer.MAX_VALUE;

    @Override
    public void configure(Length constraintAnnotation)
    {
        super.configure(constraintAnnotation);
        this.min = constraintAnnotation.min();
        this.max = constraintAnnotation.max();
    }

    @Override
    protected Map<String, ? extends Serializable> createMessageVariables()
    {
        // Fills the {min} and {max} of the Length message.
        Map<String, String> messageVariables = Validator.getCollectionFactory().createMap(2);
        messageVariables.put("min", Integer.toString(min));
        messageVariables.put("max", Integer.toString(max));
        return messageVariables;
    }

    protected ConstraintTarget[] getAppliesToDefault()
    {
        // Matches the VALUES default declared on Length.
        return new ConstraintTarget[] { ConstraintTarget.VALUES };
    }

    public boolean isSatisfied(Object validatedObject, Object valueToValidate, OValContext context, Validator validator) {
        if (valueToValidate == null)
        {
            //null value is OK
            return true;

        } else {
            int length = ValidationUtils.ObjectToString(valueToValidate).length();
            return length >= min && length <= max;
        }
    }
}
