package com.mellano.fuse.common.validation;

/**
 * Outcome of FuseValidator.validate: whether the object passed and, when it did not, the
 * collected violation messages.
 */
public class FuseValidationResult
{
    private final boolean valid;

    private final String message;

    public FuseValidationResult(boolean valid, String message)
    {
        this.valid = valid;
        this.message = message;
    }

    public boolean isValid()
    {
        return valid;
    }

    public String getMessage()
    {
        return message;
    }
}
