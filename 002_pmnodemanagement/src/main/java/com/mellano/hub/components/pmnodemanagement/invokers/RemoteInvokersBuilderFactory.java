/*
 * Maps a RemoteInvokerType to a new builder instance on every call. The two-argument form also
 * hands a remote invocation factory to the HTTP builder only.
 */
package com.mellano.hub.components.pmnodemanagement.invokers;

import org.springframework.remoting.support.RemoteInvocationFactory;

public class RemoteInvokersBuilderFactory {

    public static IRemoteInvokersBuilder getRemoteInvokersBuilder(RemoteInvokerType invokerType) {
            // A null invokerType throws NullPointerException at the switch. The default branch
            // covers any constant other than the two listed.
            switch (invokerType) {
            case HTTPInvoker:
                    return new HTTPInvokerBuilder();
            case HessianInvoker:
                    return new HessianInvokerBuilder();
            default:
                    return new HTTPInvokerBuilder();
            }
            
    }

    public static IRemoteInvokersBuilder getRemoteInvokersBuilder(RemoteInvokerType invokerType, RemoteInvocationFactory remoteInvocationFactory) {
            switch (invokerType) {
            case HTTPInvoker:
                    return new HTTPInvokerBuilder(remoteInvocationFactory);
            case HessianInvoker:
                    // The invocation factory is not passed on, because the Hessian builder has no
                    // constructor that takes it.
                    return new HessianInvokerBuilder();
            default:
                    return new HTTPInvokerBuilder();
            }
            
    }

    
    
}
