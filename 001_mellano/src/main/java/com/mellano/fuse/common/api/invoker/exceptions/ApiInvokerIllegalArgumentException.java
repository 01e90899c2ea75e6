package com.mellano.fuse.common.api.invoker.exceptions;

/**
 * This exception is thrown when illegal argument is passed to a relevant RAI API.
 */
public class ApiInvokerIllegalArgumentException extends ApiInvokerException
{
    public ApiInvokerIllegalArgumentException()
    {
    }

    /**
     * @param name the name of the argument
     * @param value the value of the argument
     * @param explanation details about what type of value is accepted
     */
    public ApiInvokerIllegalArgumentException(String name, String value, String explanation)
    {
        // name, value and explanation go to the template as its parameters in that order. Swapping
        // them changes which value fills which place.
        super(ApiInvokerError.IllegalArgument, name, value, explanation);
    }

    /**
     * @param name the name of the argument
     * @param value the value of the argument
     * @param explanation details about what type of value is accepted
     */
    public ApiInvokerIllegalArgumentException(String name, String value, String explanation, Throwable t)
    {
        // Same as the three-argument form, with t kept as the cause.
        super(ApiInvokerError.IllegalArgument, t, name, value, explanation);
    }
}
