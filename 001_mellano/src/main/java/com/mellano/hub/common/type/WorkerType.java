package com.mellano.hub.common.type;

/**
 * WorkerType holds type of robot worker. 
 * SYNCHRONIC robots work on the request and return the response immediately.
 * ASYNCHRONIC robots perform user robot request asynchronically 
 */
public enum WorkerType {
    /**
     * Renaming a constant changes its name() and valueOf() value.
     */
    SYNCHRONIC,
    ASYNCHRONIC
}
