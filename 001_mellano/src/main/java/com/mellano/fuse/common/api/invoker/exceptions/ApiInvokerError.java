/*
 * Fault codes for the API invoker: each constant turns its number into a prefixed code and gives a
 * lookup key made from the enum's simple name and the constant's name.
 */
package com.mellano.fuse.common.api.invoker.exceptions;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum ApiInvokerError implements IFaultCode
{
    GeneralError(1, "GeneralError"), IllegalArgument(2, "IllegalArgument"), ConstraintViolation(3, "ConstraintViolation"), HttpClientError(4, "HttpClientError");

    private final String description;
    private final String code;

    private ApiInvokerError(int code, String description)
    {
        // Example: ConstraintViolation(3, ...) yields the code "RAI-3".
        this.code = "RAI-" + code;
        this.description = description;
    }

    @Override
    public final String getDescription()
    {
        return description;
    }

    @Override
    public final String getCode()
    {
        return code;
    }

    @Override
    public String getKey()
    {
        // Example: IllegalArgument gives "ApiInvokerError.IllegalArgument", the key
        // ApiInvokerException hands to MessageManager.
        return this.getClass().getSimpleName() + "." + this.name();
    }
}
