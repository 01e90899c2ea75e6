package com.mellano.hub.components.pmnodemanagement.proxy;

import com.mellano.hub.common.pmclusterconfig.services.IRingNodeClusterConfiguration;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.initialization.ClasspathScanner;
import com.mellano.hub.components.pmnodemanagement.services.IDispatchKeyGenerator;
import com.mellano.hub.components.pmnodemanagement.services.impl.FieldsBasedDispatchKeyGenerator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * This {@link InvocationHandler} is intended to be used by the rings server code for testing the task against node state  
 * and executing the actual facade call on the facade bean
 */
public class RingServerFacadeProxy implements InvocationHandler{

    private Object facadeObject;
	private Class<?> facadeInterface;
    private IRingNodeClusterConfiguration ringNodeClusterConfiguration;
    private IDispatchKeyGenerator dispatchKeyGenerator;
    private static Logger logger = LoggerService.getLogger(RingServerFacadeProxy.class);
    
    /**
     * Create RingServerFacadeProxy for the facade interface.
     * 
     * @param <T> the facade type.
     * @param facadeInterface the facade interface.
     * @param facadeObject - the facade object.
	 * @param ringNodeClusterConfiguration the ring node cluster configuration
     * @param classpathScanner - The classpath scanner for annotated fields
     * @return a facade proxy.
     */
    public static <T>T newInstance(Class<?> facadeInterface, Object facadeObject, 
        IRingNodeClusterConfiguration ringNodeClusterConfiguration, ClasspathScanner classpathScanner) {
    	logger.debug("Create the RingServerFacadeProxy with facadeInterface: [{0}] and facadeObject:[{1}]", 
            facadeInterface, facadeObject);

        // Only this overload validates its arguments. The overload that takes a dispatch key
        // generator performs no checks.
        validateParams(facadeInterface, facadeObject, ringNodeClusterConfiguration, classpathScanner);
    	// Each proxy gets its own FieldsBasedDispatchKeyGenerator, configured with the given
    	// classpath scanner.
    	FieldsBasedDispatchKeyGenerator dispatchKeyGenerator = new FieldsBasedDispatchKeyGenerator();
    	dispatchKeyGenerator.setClasspathScanner(classpathScanner);
        return (T) Proxy.newProxyInstance(facadeInterface.getClassLoader(),
                new Class[] { facadeInterface },
                new RingServerFacadeProxy(facadeInterface, facadeObject, 
                    ringNodeClusterConfiguration, dispatchKeyGenerator));
    }
    
    /**
     * Create RingServerFacadeProxy for the facade interface.
     * 
     * @param <T> the facade type.
     * @param facadeInterface the facade interface.
     * @param facadeObject - the facade object.
	 * @param ringNodeClusterConfiguration the ring node cluster configuration
     * @param dispatchKeyGenerator - The dispatch key generator instance
     * @return a facade proxy.
     */
    public static <T>T newInstance(Class<?> facadeInterface, Object facadeObject, 
        IRingNodeClusterConfiguration ringNodeClusterConfiguration,  IDispatchKeyGenerator dispatchKeyGenerator) {
        // Nothing is validated here. A null facadeInterface fails with NullPointerException at
        // getClassLoader.
        return (T) Proxy.newProxyInstance(facadeInterface.getClassLoader(),
                new Class[] { facadeInterface },
                new RingServerFacadeProxy(facadeInterface, facadeObject, 
                    ringNodeClusterConfiguration,  dispatchKeyGenerator));
    }
    
    public static void validateParams(Class<?> facadeInterface, Object facadeObject, 
        IRingNodeClusterConfiguration ringNodeClusterConfiguration, ClasspathScanner classpathScanner){
        
        if(ringNodeClusterConfiguration == null){
        	throw new IllegalArgumentException("ClientClusterConfiguration for the RingServerFacadeProxy cannot be null");
        }
        if(facadeObject == null){
        	throw new IllegalArgumentException("facadeObject for the RingServerFacadeProxy cannot be null");
        }
        if(facadeInterface == null){
        	throw new IllegalArgumentException("facadeInterface for the RingServerFacadeProxy cannot be null");
        }
        if(classpathScanner == null){
        	throw new IllegalArgumentException("dispatchKeyGenerator for the RingServerFacadeProxy cannot be null");
        }
        checkInterface(facadeInterface, facadeObject);
    }
    
    private static void checkInterface(Class<?> facadeInterface, Object facadeObject){
        
        // Any interface the object implements counts, including one implemented through a
        // superclass or reached through another interface.
        boolean interfaceExist = facadeInterface.isInstance(facadeObject);
        if(!interfaceExist){
            throw new IllegalArgumentException("The facadeObject: " + facadeObject + " should implement the Interface: " 
                + facadeInterface);
        }
    }
    
    private RingServerFacadeProxy(Class<?> facadeInterface, Object facadeObject, 
        IRingNodeClusterConfiguration ringNodeClusterConfiguration, IDispatchKeyGenerator dispatchKeyGenerator){
    	
        this.facadeObject = facadeObject;
        this.ringNodeClusterConfiguration = ringNodeClusterConfiguration;
        this.dispatchKeyGenerator = dispatchKeyGenerator;
        this.facadeInterface = facadeInterface;
    }

    
    /**
     * Check node need to wait, broadcast and validate node ownership on key.
     * Calls the facade method using reflection.
     * 
     * @param proxy the {@link Proxy}.
     * @param method the {@link Method} to invoke.
     * @param methodParams the method's parameters.
     * 
     * @return the invocation object.
     * @throws Throwable if there is an error.
     */
    public Object invoke(Object proxy, Method method, Object[] methodParams) throws Throwable {
    	logger.debug("Invoke the method [{0}] from the facade [{1}]", method, facadeInterface);
	    // The key is generated for every call, broadcast methods included, before the wait-mode
	    // check. A failure in the generator therefore surfaces before the wait-mode error.
	    String requestKey = dispatchKeyGenerator.generateDispatchKey(facadeInterface, method, methodParams);
        // While the node is in wait mode, every call is rejected, broadcast methods included.
        if(this.ringNodeClusterConfiguration.isNodeInWaitMode()){
            throw new RuntimeException("The Current node in the WAIT mode.");
        }
	    // Broadcast methods skip the ownership check and run on whichever node receives them.
	    if (!dispatchKeyGenerator.isBroadcastMethod(method) 
	        && !ringNodeClusterConfiguration.keyBelongsToTheNode(requestKey)) {
	        throw new RuntimeException("The key " + requestKey + " " + "does not belongs to the node.");
	    }
	    // The task is registered before the try block. If addTask throws, removeTask is never
	    // called for this key. A broadcast without a dispatch key has no task to count.
	    if (requestKey != null) {
	        ringNodeClusterConfiguration.addTask(requestKey);
	    }
	    try{
            return invokeMethod(method, methodParams, this.facadeObject);
	    } catch (InvocationTargetException e) {
        	throw e.getTargetException(); 
        } catch(Exception ex){
            throw new RuntimeException("unexpected invocation exception: " + ex.getMessage());
        } finally{
        	
        	// Runs on success and on every failure, so a registered task is always removed once
        	// the call ends.
        	if (requestKey != null) {
        	    ringNodeClusterConfiguration.removeTask(requestKey);
        	}
        }
    }
    
    private Object invokeMethod(Method method, Object[] methodParams, Object facade) throws IllegalAccessException, InvocationTargetException{
    	logger.debug("Invoke the method [{0}] from the facade [{1}]", method, facade.getClass().getName());
        // toString is answered by the facade bean directly instead of through reflection.
        if (method.getName().equals("toString")) {
            return facade.toString();
        } else {
            return method.invoke(facade, methodParams);
        }
    }
}
