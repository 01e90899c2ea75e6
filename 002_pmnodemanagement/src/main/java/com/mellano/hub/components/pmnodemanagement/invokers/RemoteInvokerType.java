package com.mellano.hub.components.pmnodemanagement.invokers;

/**
 * 
 * This enum contains the types of possible remote facade invokers classes.
 * Invoker of IPC protocol over HTTP class made to be default. 
 *
 */
public enum RemoteInvokerType {
    /**
     * RemoteInvokersBuilderFactory falls back to this type in its default branch.
     */
    HTTPInvoker,
    HessianInvoker

}
