/*
 * Base for CM exceptions: the constructors that take a CMError turn the error's key and any
 * message parameters into text through MessageManager, then pass the error, text and optional
 * cause to FuseException; the shorter forms funnel into these with an empty parameter list.
 */
package com.mellano.fuse.common.cm.exceptions;

import com.mellano.fuse.common.shared.exceptions.FuseException;
import com.mellano.hub.common.shared.utils.MessageManager;

@SuppressWarnings("serial")
public class CMException extends FuseException {
    public CMException() {
        super();
    }

    public CMException(CMError messageKey,  Throwable cause, Object... messageParams) {
        super(messageKey, MessageManager.getExceptionMessage(messageKey.getKey(), messageParams), cause);
    }

    public CMException(CMError messageKey, Object... messageParams) {
        super(messageKey, MessageManager.getExceptionMessage(messageKey.getKey(), messageParams));
    }

    public CMException(CMError messageKey, Throwable cause) {
        this(messageKey, cause, new Object[0]);
    }

    public CMException(CMError messageKey) {
        this(messageKey, null, new Object[0]);
    }
}
