/*
 * Exception tagged with the ConstraintViolation fault code; each constructor defers to
 * ApiInvokerException, which uses any message as the single parameter of the resolved text.
 */
package com.mellano.fuse.common.api.invoker.exceptions;

public class ApiInvokerConstraintViolation extends ApiInvokerException
{
    public ApiInvokerConstraintViolation()
    {
        super(ApiInvokerError.ConstraintViolation);
    }

    /**
     * @param message
     */
    public ApiInvokerConstraintViolation(String message)
    {
        super(ApiInvokerError.ConstraintViolation, message);
    }

    public ApiInvokerConstraintViolation(String message, Throwable cause)
    {
        super(ApiInvokerError.ConstraintViolation, cause, message);

    }
}
