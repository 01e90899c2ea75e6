package com.mellano.hub.components.pmnodemanagement.proxy;

import com.mellano.fuse.common.eventlogger.ServiceInvocationInterceptor;
import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.pmclusterconfig.services.IClientClusterConfiguration;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.services.IDispatchKeyGenerator;
import com.google.common.collect.Lists;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;

import org.springframework.aop.framework.ReflectiveMethodInvocation;

/**
 * This {@link InvocationHandler} dispatches facade calls to the facade
 * instances of the cluster nodes.<br>
 * The target facade is selected by the dispatch key generated for the call;
 * broadcast methods are invoked on all the facades of the cluster.
 */
public class ClientFacadeProxy implements InvocationHandler{

    private Class<?> facadeInterface;
    private IClientClusterConfiguration clientClusterConfiguration;
    private IDispatchKeyGenerator dispatchKeyGenerator;
    private static Logger logger = LoggerService.getLogger(ClientFacadeProxy.class);
    private ServiceInvocationInterceptor invocationInterceptor;
    /**
     * Holds at most the one invocation interceptor. It is handed to ReflectiveMethodInvocation as
     * the whole interceptor chain.
     */
    private List<Object> interceptors = Lists.newArrayList();
    
    /**
     * Create a proxy for the facade interface and register the facade
     * with the given <code>facadeUrl</code> in the cluster configuration.
     * 
     * @param <T> the facade type.
     * @param facadeInterface the facade interface.
     * @param facadeUrl - the facade URL.
     * @return a facade reference.
     */
    public static <T>T newInstance(Class<T> facadeInterface, String facadeUrl, ELContext elContext, 
        IClientClusterConfiguration clientClusterConfiguration, IDispatchKeyGenerator dispatchKeyGenerator,
        ServiceInvocationInterceptor interceptor) {
        logger.debug("Create the ClientFacadeProxy with facadeInterface: [{0}] and facadeUrl:[{1}]", 
            facadeInterface, facadeUrl);
        if(clientClusterConfiguration != null){
        	
	        // The proxy implements only facadeInterface. Building the handler also registers
	        // facadeUrl in the cluster configuration, so every call to newInstance adds a facade
	        // entry.
	        return (T) Proxy.newProxyInstance(facadeInterface.getClassLoader(),
	                new Class[] { facadeInterface },
	                new ClientFacadeProxy(facadeInterface, facadeUrl, elContext, 
	                clientClusterConfiguration, dispatchKeyGenerator, interceptor));
        }
        else{
        	logger.error("The clientClusterConfiguration parameter cannot be null");
        	throw new RuntimeException("ClientClusterConfiguration cannot be null");
        }
    }
    
    private ClientFacadeProxy(Class<?> facadeInterface, String facadeUrl, ELContext elContext, 
        IClientClusterConfiguration clientClusterConfiguration, IDispatchKeyGenerator dispatchKeyGenerator,
        ServiceInvocationInterceptor interceptor){
    	
        this.facadeInterface = facadeInterface;
        this.clientClusterConfiguration = clientClusterConfiguration;
        this.dispatchKeyGenerator = dispatchKeyGenerator;
        this.invocationInterceptor = interceptor;
        if(invocationInterceptor != null){
            this.interceptors.add(this.invocationInterceptor);
        }

        // When reached through newInstance this is always true, because newInstance rejects a null
        // configuration before constructing.
        if(clientClusterConfiguration!= null){
            this.clientClusterConfiguration.addFacade(facadeInterface, facadeUrl, elContext);
        }

    }

    
    /**
     * Dispatch the call to the facade selected by the dispatch key,
     * or to all facades for broadcast methods.
     * 
     * @param proxy the {@link Proxy}.
     * @param method the {@link Method} to invoke.
     * @param methodParams the method's parameters.
     * 
     * @return the invocation object.
     * @throws Throwable if there is an error.
     */
    public Object invoke(Object proxy, Method method, Object[] methodParams) throws Throwable {
        try {
            logger.trace("Invoke the method [{0}] from the facade [{1}]", method, facadeInterface);
            // Broadcast is checked first, so broadcast methods never get a dispatch key.
            if(this.dispatchKeyGenerator.isBroadcastMethod(method)){
                return invokeBroadcastMethod(method,methodParams);
            }
            String requestKey = dispatchKeyGenerator.generateDispatchKey(facadeInterface, method, methodParams);
            Object facade = this.clientClusterConfiguration.getFacadeInvoker(facadeInterface,requestKey);
            if(facade == null){
                logger.error("Invoke the method [{0}] from the facade [{1}]", method, facadeInterface);
                throw new RuntimeException("There are no any nodes in the cluster for the facade "
                    + facadeInterface.getName());
            }
            return invokeMethod(method, methodParams, facade);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception the facade itself threw.
            throw e.getTargetException(); 
        } catch(Exception ex){
            // Exceptions declared by the method are rethrown as they are. Any other exception,
            // including the no-node RuntimeException above, is rethrown as a new RuntimeException
            // that wraps it.
            for (Class<?> declared : method.getExceptionTypes()) {
                if (declared.isInstance(ex)) {
                    throw ex;
                }
            }
            throw new RuntimeException("unexpected invocation exception: " + ex.getMessage(), ex);
        }
    }
    
    private Object invokeBroadcastMethod(Method method, Object[] methodParams) throws Throwable{
        logger.debug("Invoke the broadcast method [{0}] from the facade [{1}]", method, facadeInterface);
        // The call runs on the facades one after another. An exception from one of them stops the
        // loop, so the remaining facades are not called.
        Collection<?> facades = this.clientClusterConfiguration.getFacadeInvokers(facadeInterface);
        Object result = null;
        for(Object facade:facades){
            result = invokeMethod(method, methodParams, facade);
        }
        logger.debug("Invoke the broadcast method done.");
        // Returns the result of the last facade invoked, or null when there are no facades.
        return result;
    }
    
    private Object invokeMethod(Method method, Object[] methodParams, Object facade) throws Throwable{
        logger.debug("Invoke the method [{0}] from the facade [{1}]", method, facade);
        // With an interceptor set, the call goes through the chain and the toString shortcut below
        // is skipped.
        if (invocationInterceptor != null) {
            // The empty anonymous subclass is needed because the ReflectiveMethodInvocation
            // constructor is protected.
            ReflectiveMethodInvocation reflectiveMethodInvocation = new ReflectiveMethodInvocation(facade,
                    facade, method, methodParams, facadeInterface, interceptors) {
            };
            // Route the call through the interceptor chain.
            return reflectiveMethodInvocation.proceed();
        }
        // toString is answered by the facade object directly. Every other method, including equals
        // and hashCode, is invoked reflectively.
        if (method.getName().equals("toString")) {
            return facade.toString();
        } else {
            return method.invoke(facade, methodParams);
        }
    }
}
