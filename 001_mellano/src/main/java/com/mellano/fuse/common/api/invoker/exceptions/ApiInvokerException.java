/*
 * Base exception for the API invoker that builds its message text from a fault code's key and
 * optional parameters through MessageManager. It then hands the code, the text and any cause to
 * FuseException. The shorter constructors route through the cause-and-varargs form with an empty
 * parameter array.
 */
package com.mellano.fuse.common.api.invoker.exceptions;

import com.mellano.fuse.common.shared.exceptions.FuseException;
import com.mellano.hub.common.shared.utils.MessageManager;

public class ApiInvokerException extends FuseException
{
    
    public ApiInvokerException()
    {
        
    }

    /**
     * @param messageKey
     * @param cause
     * @param messageParams
     */
    public ApiInvokerException(ApiInvokerError messageKey, Throwable cause, Object... messageParams)
    {
        // The text is resolved once, here, so it reflects the parameters as they were at
        // construction.
        super(messageKey, MessageManager.getExceptionMessage(messageKey.getKey(), messageParams), cause);
    }

    /**
     * @param messageKey
     * @param messageParams
     */
    public ApiInvokerException(ApiInvokerError messageKey, Object... messageParams)
    {
        super(messageKey, MessageManager.getExceptionMessage(messageKey.getKey(), messageParams));
    }

    /**
     * @param messageKey
     * @param cause
     */
    public ApiInvokerException(ApiInvokerError messageKey, Throwable cause)
    {
        this(messageKey, cause, new Object[0]);
    }

    /**
     * @param messageKey
     */
    public ApiInvokerException(ApiInvokerError messageKey)
    {
        // The explicit Object[] makes this bind to the Throwable overload without varargs
        // expansion, so null becomes the cause rather than a message parameter.
        this(messageKey, null, new Object[0]);
    }
}
