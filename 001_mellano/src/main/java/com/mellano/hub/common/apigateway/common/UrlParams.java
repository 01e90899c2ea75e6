/*
 * The values are short literal parameter names, and callers must use their exact spelling, for
 * example "t" for the timestamp and "sig" for the signature.
 */
package com.mellano.hub.common.apigateway.common;

/**
 * Standard AMG integration url attrubite names
 */
public class UrlParams {
    public static final String ACCESS_KEY = "key";
    public static final String MSISDN = "msisdn";
    public static final String TIMESTAMP = "t";
    public static final String SIGNATURE = "sig";
    public static final String APPLICATION_ID = "app";
    public static final String SERVICE_PROVIDER_ID = "sp";
    public static final String PARTICIPANT_ID = "participantId";
    public static final String CALL_SESSION_ID = "callSessionId";
    public static final String AGE = "age";
    public static final String REQUESTER = "req";
    public static final String ACCEPT_ACCURACY = "apt";
    public static final String RESPONSE_TIME = "rt";
    public static final String TOLERANCE = "d";
    public static final String ADDRESS_PN = "pn";
    public static final String REQUEST_ACCURACY = "acc";
    public static final String UNAME = "uname";
    public static final String USER_ID = "userId";
    public static final String PASS = "pass";
    public static final String TENANT = "tenantId";
    public static final String SENDER_ADDRESS = "senderAddress";
    public static final String SENDER_NAME = "senderName";
    public static final String MESSAGE = "message";
    public static final String REQUEST_ID = "requestId";

    public static final String ADDRESS = "address";
    public static final String REQUESTED_ACCURECY = "requestedAccuracy";
    /**
     * The names of these constants start with ST_, but ST_VLRID and ST_TIMESTAMP hold values that
     * start with "C.", not "ST.".
     */
    public static final String ST_MSISDN = "ST.MSISDN";
    public static final String ST_IMSI = "ST.IMSI";
    public static final String ST_VLRID = "C.VLRID";
    public static final String ST_TIMESTAMP = "C.TIMESTAMP";
    public static final String FUSE_ID = "fuseId";
}
