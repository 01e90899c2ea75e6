/*
 * Lists the gateway's fault codes. Each constant pairs a numeric code with a description, and the
 * code is turned into the string form AGW-n when the constant is built. ApiGatewayException uses
 * getKey to look up localized message text.
 */
package com.mellano.hub.common.apigateway.common;

import com.mellano.hub.common.shared.exceptions.IFaultCode;

public enum ApiGatewayFaultCode implements IFaultCode {
    
    /**
     * The numbers do not fall in one range: most are 9001 and up, but UserNotExists,
     * InvalidUsernameOrPassword, InvalidServiceCode, InvalidArgument and SocialNetworkFailed use
     * 3, 4, 6, 14 and 1.
     */
    GeneralError(9001, "General error"),
    IllegalArgumentValue(9002, "Invalid input data value"),
    ApiNotSupported(9003, "Api not supported"),
    AutorizationEror(9004, "Api not authorized"),
    PolicyEror(9005, "Policy error"),
    ApplicationError(9006, "Application not authorized"),
    ConstraintViolation(9007,"Constraint Violation"),
    InvalidToken(9010,"InvalidToken"),
    DeviceBelongsToAnotherUser(9011,"Device Belongs To Another User"),
    RemoteApplicationFailure(9012,"Remote Application Failure"),
    UserNotExists(3, "User not exists"),
    InvalidUsernameOrPassword(4, "Invalid username or password"),
    InvalidServiceCode(6, "Invalid service code"),
    InvalidArgument(14, "Invalid argument"),
    SocialNetworkFailed(1, "Social Network Failed"),
    InputValidationError(9013, "Invalid Input Error"),
    RequestIdIsEmpty(9014, "Request Id is empty"),
    InvalidServiceInstance(9015, "Invalid Service Instance"),
    /**
     * This constant and the one for 9018 share the same description, so only their codes tell them
     * apart.
     */
    ValidateAccessTokenApplicationVersionNotSupported(9016, "Application Version Not Supported"),
	UserAlreadyHasADevice(9017,"User Already Has A Device"),
	ValidateAccessTokenApplicationVersionNotSupportedNew(9018, "Application Version Not Supported")
    ;

    private final String description;

    private final String code;

    ApiGatewayFaultCode(int code, String description) {
        // Adds the prefix to the number, so 9001 becomes "AGW-9001" and 14 becomes "AGW-14".
        this.code = "AGW-" + code;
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
        // Builds keys such as "ApiGatewayFaultCode.InvalidToken". If a constant had its own body,
        // getClass would return an anonymous subclass with an empty simple name, and the key would
        // change.
        return getClass().getSimpleName() + "." + name();
    }

}
