/*
 * Groups five command key strings as constants, so that callers share a single spelling of each
 * key.
 */
package com.mellano.hub.common.apigateway.common;

public class ApiGatewayCommandKeys {
    public static final  String GENERAL_NOTIFICATION_KEY = "genNotificationKey";
    public static final  String ACKNOWLEDGE_KEY = "acknowledgeKey";
    public static final String QUERY_KEY = "queryKey";
    public static final String VALIDATE_EMAIL = "validateEmail";
    public static final String UPDATE_AGREEMENT_PARAMETERS = "updateAgreementParameters";
}
