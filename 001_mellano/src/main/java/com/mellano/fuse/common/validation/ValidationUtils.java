package com.mellano.fuse.common.validation;

import com.google.protobuf.ByteString;

/**
 * Utility methods for validations
 *
 */
public class ValidationUtils
{
    /**
     * Converts non-String Objects (like the ByteStrings used by the protobuf messages)
     * to a String; ByteStrings are decoded as UTF-8
     *
     * @param object - object to convert
     *
     * @return the String value of the object
     */
    public static String ObjectToString(Object object)
    {
        // ByteStrings are decoded as UTF-8; other objects use toString.
        if (object instanceof ByteString)
        {
            return ((ByteString) object).toStringUtf8();
        }

        else
        {
            // A null argument throws NullPointerException here, so callers must test for null
            // first.
            return object.toString();
        }
    }
}
