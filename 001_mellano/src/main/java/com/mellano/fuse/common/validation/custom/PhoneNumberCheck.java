package com.mellano.fuse.common.validation.custom;

import com.mellano.fuse.common.validation.ValidationUtils;

import java.util.regex.Pattern;

import net.sf.oval.Validator;
import net.sf.oval.configuration.annotation.AbstractAnnotationCheck;
import net.sf.oval.context.OValContext;

/**
 * Custom validation for phone number
 *
 * Allowed characters: a-zA-Z0-9-+;,*#()/. <space> <tab>
 * Allowed max length 500
 * null and empty value treated as passed validation
 *
 */
public class PhoneNumberCheck extends AbstractAnnotationCheck<PhoneNumber> {

    private static final long serialVersionUID = 1L;

    /**
     * ASCII letters and digits, '-', '+', ';', ',', '*', '#', tab, space, parentheses, '/' and
     * '.'. The trailing * lets an empty string match.
     */
    private static final String PHONE_NUMBER_CHARACTERS = "[A-Za-z0-9-\\+;\\,\\*#\\t \\(\\)/\\.]*";
    private static final Pattern phoneNumberCharcters = Pattern.compile(PHONE_NUMBER_CHARACTERS);

    /**
     * Validation of an object
     *
     * @return true if passes validation; false if violated
     */
    @Override
    public boolean isSatisfied(Object validatedObject, Object valueToValidate, OValContext context, Validator validator) {
        if (valueToValidate == null) {
            //null value is OK
            return true;
        }
        else {
            String phoneNumber = ValidationUtils.ObjectToString(valueToValidate);
            // The length is checked before the pattern, so 501 allowed characters still fail. The
            // count is in UTF-16 chars.
            if (phoneNumber.length() > 500)
            {
                return false;
            }
            else {
                // matches() needs the whole string to fit. Newlines and non-ASCII letters fail,
                // and an empty string passes.
                return phoneNumberCharcters.matcher(phoneNumber).matches();
            }
        }
    }
}
