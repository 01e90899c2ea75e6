/*
 * Shared fault codes, each pairing an FND code with a short description. HubException and its
 * subclasses use these as their default codes.
 */
package com.mellano.hub.common.shared.exceptions;

/**
 * Common fault codes and their descriptions, implementing {@link IFaultCode}.
 */
public enum CommonFault implements IFaultCode {

    /**
     * Declaration order does not follow the numbers: FND-0001 comes last, so ordinal() does not
     * match the code.
     */
    GENERAL_ERROR("FND-0000", "General error"),
    CONNECTIVITY_ERROR("FND-0002", "Connection cannot be established"),
    BAD_REQUEST("FND-0003","Invalid input message"),
    INVALID_CREDENTIALS("FND-0004","Invalid credentials"),
    NOT_AUTHORIZED("FND-0005","Access denied"),
    NOT_FOUND("FND-0006", "Resource does not exist"),
    SYSTEM_ERROR("FND-0001","Unexpected error occurred");


    private final String description;
    private final String code;

    private CommonFault(String code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getCode() {
        return code;
    }
    
    @Override
    public String getKey() {
        StringBuilder key = new StringBuilder()
        .append(this.getClass().getSimpleName())
        .append(".")
        .append(code);
        return key.toString();
    }
}
