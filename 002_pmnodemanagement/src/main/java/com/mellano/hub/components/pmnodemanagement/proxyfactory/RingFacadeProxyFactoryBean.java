/*
 * Builds the server-side facade proxy for Spring. Setters collect the facade bean, its interface,
 * the ring node cluster configuration and the classpath scanner, and getObject passes them to
 * RingServerFacadeProxy.newInstance. On each call, that proxy rejects the call if the node is in
 * wait mode and, for non-broadcast calls, if the key does not belong to this node, before running
 * the bean method.
 */
package com.mellano.hub.components.pmnodemanagement.proxyfactory;

import com.mellano.hub.common.pmclusterconfig.services.IRingNodeClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.initialization.ClasspathScanner;
import com.mellano.hub.components.pmnodemanagement.proxy.RingServerFacadeProxy;

import org.springframework.beans.factory.FactoryBean;

/**
 * FactoryBean wrapper for the {@link RingServerFacadeProxy} to be used
 * for creating and exposing for spring beans the facade server 
 */
public class RingFacadeProxyFactoryBean implements FactoryBean<Object>{

	private Object facadeObject;
	private Class<?> facadeInterface;
    private IRingNodeClusterConfiguration ringNodeClusterConfiguration;
    /**
     * Passed to a FieldsBasedDispatchKeyGenerator built in getObject; it must be set, or getObject
     * fails.
     */
    private ClasspathScanner classpathScanner;
    
    public RingFacadeProxyFactoryBean(){
        
    }
    
    public void setFacadeInterface(Class<?> facadeInteface){
        if(facadeInteface == null){
            throw new IllegalArgumentException("'facadeInteface' must be not null");
        }
        if(!facadeInteface.isInterface()){
            throw new IllegalArgumentException("'facadeInteface' must be an interface");
        }
        this.facadeInterface = facadeInteface;
    }
    
    
    public void setFacadeObject(Object facadeObjectParam){
        this.facadeObject = facadeObjectParam;
    }

    
    public void setRingNodeClusterConfiguration(IRingNodeClusterConfiguration ringNodeClusterConfiguration){
        this.ringNodeClusterConfiguration = ringNodeClusterConfiguration;
    }
    
    
    public void setClasspathScanner(ClasspathScanner classpathScanner){
    	this.classpathScanner = classpathScanner;
    }
    
 
    /**
     * Throws IllegalArgumentException if any of the four values is null or the facade object does
     * not implement the interface.
     */
    public Object getObject() throws Exception {
        return RingServerFacadeProxy.newInstance(this.facadeInterface, this.facadeObject, 
            this.ringNodeClusterConfiguration, this.classpathScanner);
    }


    /**
     * Returns null until setFacadeInterface has run.
     */
    public Class<?> getObjectType() {
        return this.facadeInterface;
    }

    public boolean isSingleton() {
        return true;
    }

}
