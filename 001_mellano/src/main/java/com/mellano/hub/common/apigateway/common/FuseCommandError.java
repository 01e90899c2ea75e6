/*
 * Serializable holder of an error code string and the parameters for the error's message text.
 */
package com.mellano.hub.common.apigateway.common;

import java.io.Serializable;
import java.util.Arrays;

public class FuseCommandError implements Serializable {
    private static final long serialVersionUID = -2958915803423199555L;
    private String internalErrorCode;
    /**
     * Parameters of the exception message.
     */
    private String[] messageParameters;

    public String getInternalErrorCode() {
        return internalErrorCode;
    }

    public void setInternalErrorCode(String internalErrorCode) {
        this.internalErrorCode = internalErrorCode;
    }

    /**
     * Returns the stored String array itself, not a copy, but typed as Object[].
     */
    public Object[] getMessageParameters() {
        return messageParameters;
    }

    public void setMessageParameters(String[] messageParameters) {
        this.messageParameters = messageParameters;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" when no parameters were set.
        return "FuseCommandError [internalErrorCode=" + internalErrorCode + ", messageParameters="
            + Arrays.toString(messageParameters) + "]";
    }

}
