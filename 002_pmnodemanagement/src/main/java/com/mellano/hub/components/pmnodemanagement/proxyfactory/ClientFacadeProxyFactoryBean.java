/*
 * Builds the cluster-dispatching client facade for Spring. Setters collect the interface, URL,
 * event-log context, cluster configuration, optional interceptor and dispatch key generator, and
 * getObject passes them to ClientFacadeProxy.newInstance. That call registers the facade URL with
 * the cluster configuration, and it throws a RuntimeException when no cluster configuration was
 * set, so every setter must run before getObject.
 */
package com.mellano.hub.components.pmnodemanagement.proxyfactory;

import com.mellano.fuse.common.eventlogger.ServiceInvocationInterceptor;
import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.pmclusterconfig.services.IClientClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.proxy.ClientFacadeProxy;
import com.mellano.hub.components.pmnodemanagement.services.IDispatchKeyGenerator;
import com.mellano.hub.components.pmnodemanagement.services.impl.RoundRobinBasedDispatchKeyGenerator;

import org.springframework.beans.factory.FactoryBean;

/**
 * FactoryBean wrapper for the {@link ClientFacadeProxy} to be used
 * for creating and exposing for spring beans the remote facade 
 */
public class ClientFacadeProxyFactoryBean implements FactoryBean<Object>{

    private IClientClusterConfiguration clientClusterConfiguration;
    private Class<?> facadeInterface;
    private String facadeUrl; 
    /**
     * When left null, proxied calls skip the interceptor chain and go straight to the node facade
     * by reflection.
     */
    private ServiceInvocationInterceptor serviceInvocationInterceptor;	
    private ELContext elContext;
    /**
     * Used unless another generator is injected; the key it produces selects the node facade for
     * each non-broadcast call.
     */
    private IDispatchKeyGenerator dispatchKeyGenerator = new RoundRobinBasedDispatchKeyGenerator();
    
    public ClientFacadeProxyFactoryBean(){
        
    }
    
    public void setElContext(ELContext elContext){
        this.elContext = elContext;
    }

    public void setServiceInvocationInterceptor(ServiceInvocationInterceptor serviceInvocationInterceptor) {
        this.serviceInvocationInterceptor = serviceInvocationInterceptor;
    }

    public void setFacadeUrl(String facadeUrl) {
        this.facadeUrl = facadeUrl;
    }
    
    public void setDispatchKeyGenerator(IDispatchKeyGenerator dispatchKeyGenerator) {
        this.dispatchKeyGenerator = dispatchKeyGenerator;
    }

    /**
     * Only interfaces are accepted because the JDK proxy built in getObject can implement
     * interfaces only.
     */
    public void setFacadeInterface(Class<?> facadeInteface){
        if(facadeInteface == null){
            throw new IllegalArgumentException("'facadeInteface' must be not null");
        }
        if(!facadeInteface.isInterface()){
            throw new IllegalArgumentException("'facadeInteface' must be an interface");
        }
        this.facadeInterface = facadeInteface;
    }
    
    public void setClientClusterConfiguration(IClientClusterConfiguration clientClusterConfiguration){
        this.clientClusterConfiguration = clientClusterConfiguration;
    }
    
 
    /**
     * Each call builds a new proxy and registers the facade URL again; with isSingleton true,
     * Spring caches the first result.
     */
    public Object getObject() throws Exception {
        return ClientFacadeProxy.newInstance(facadeInterface, facadeUrl, elContext, this.clientClusterConfiguration, 
            this.dispatchKeyGenerator, serviceInvocationInterceptor);
    }


    public Class<?> getObjectType() {
        return this.facadeInterface;
    }

    public boolean isSingleton() {
        return true;
    }

}
