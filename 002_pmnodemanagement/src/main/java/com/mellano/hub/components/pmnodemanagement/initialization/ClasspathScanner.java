package com.mellano.hub.components.pmnodemanagement.initialization;

import com.mellano.hub.common.pmnodemanagement.annotations.DispatchKey;
import com.mellano.hub.common.pmnodemanagement.annotations.RingRelatedFacadeClassDescription;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.dto.DispatchKeyArgument;
import com.mellano.hub.components.pmnodemanagement.dto.DispatchKeyArgumentComparator;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;

/**
 * Collects, once at init, the DispatchKey parameter descriptions of every class annotated with
 * RingRelatedFacadeClassDescription under classesLocationPath.
 */
public class ClasspathScanner {
    private static Logger logger = LoggerService.getLogger(ClasspathScanner.class);
    /**
     * Changing this takes effect only on the next init call.
     */
    private String classesLocationPath = "classpath*:com/mellano/hub/**/*.class";
    /**
     * Keyed by class name, then by method name. Classes with no annotated parameters are never
     * added.
     */
    private Map<String, Multimap<String, DispatchKeyArgument>> dispatchKeysDescriptionCache;
    private DispatchKeyArgumentComparator dispatchKeyArgumentComparator;
    private PathMatchingResourcePatternResolver resolver;
    private MetadataReaderFactory metaDataReaderFactory;
    private String dispatchKeyAnnotationClassName;
    private String annotationRingRelatedFacade;


    /**
     * @param classesLocationPath the classesLocationPath to set
     */
    public void setClassesLocationPath(String classesLocationPath) {
        this.classesLocationPath = classesLocationPath;
    }

    /**
     * @return the classesLocationPath
     */
    public String getClassesLocationPath() {
        return classesLocationPath;
    }
    
    /**
     * Returns the dispatch key arguments collected during the scan for the given method of the given class,
     * ordered by priority.
     *  
     * @param className - the name of the scanned class
     * @param methodName - the name of the method
     * @return the list of dispatch key arguments, or null if the class has no annotated method arguments
     */
    public List<DispatchKeyArgument> getMethodArgsAnnotationsDescription(String className, String methodName) {
        // Throws NullPointerException if init has not run, because the cache is created there.
        Multimap<String,DispatchKeyArgument> methodsMap = dispatchKeysDescriptionCache.get(className);
        if(methodsMap != null) {
            // For a cached class whose method has no entries, the multimap gives an empty list,
            // not null. The list is a live view of the cache, so changing it changes the cache.
            return (List<DispatchKeyArgument>) methodsMap.get(methodName);
        }
        
        return null;
    }
    
    /**
     * Builds a fresh cache and rescans, so calling it again drops earlier results.
     */
    public void init() {
        this.dispatchKeyArgumentComparator= new DispatchKeyArgumentComparator();
        resolver = new PathMatchingResourcePatternResolver();
        metaDataReaderFactory= new CachingMetadataReaderFactory(resolver);
        dispatchKeyAnnotationClassName = DispatchKey.class.getName();
        annotationRingRelatedFacade=RingRelatedFacadeClassDescription.class.getName();
        this.dispatchKeysDescriptionCache= Maps.newHashMap();
        // Must run last, because the scan uses every field set above.
        scanDispatchKeys();        
    }

    private void scanDispatchKeys() {
        try {
            logger.debug("Starting iteration over the classes in path: [{0}]", classesLocationPath); 
            //looking for all classes in the configured location:
            Resource[] resources = resolver.getResources(classesLocationPath);
            for (int i=0; i<resources.length; i++) {
                Resource resource = resources[i];            
                if(isRingRelatedFacade(resource)) {
                    // The factory caches readers, so this repeats the lookup from
                    // isRingRelatedFacade without reading the resource again.
                    MetadataReader metadataReader = metaDataReaderFactory.getMetadataReader(resource);
                    String targetClassName = metadataReader.getClassMetadata().getClassName();
                    logger.debug("The class: [{0}] is annotated with RingRelatedFacadeClassDescription annotation",targetClassName);
                    //loading the class:
                    Class<?> targetClass=Class.forName(targetClassName);
                    Method[] methods = targetClass.getMethods();
                    // Keyed by method name, so overloaded methods share one list of arguments.
                    Multimap<String, DispatchKeyArgument> currClassMethodsArgsAnnotations = ArrayListMultimap.create();
                    for(int j=0; j<methods.length; j++) {
                        //handling the parameters of each one of the methods:
                        Method currMethod = methods[j];
                        handleMethodParameters(targetClassName, currClassMethodsArgsAnnotations, currMethod);
                        // Sorts after every method. A later overload with the same name resorts
                        // the combined list.
                        orderArgsList(currClassMethodsArgsAnnotations, currMethod);
                    }
                    //Avoid insertion of empty list for case no methods with annotations found.
                    if(!currClassMethodsArgsAnnotations.isEmpty()) {
                        dispatchKeysDescriptionCache.put(targetClassName, currClassMethodsArgsAnnotations);
                    }
                }
            }
        } catch (IOException e) {
            // Any read or load failure aborts init as an unchecked exception.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void handleMethodParameters(String targetClassName, 
                                        Multimap<String, DispatchKeyArgument> currClassMethodsArgsAnnotations, 
                                        Method currMethod) {
        Annotation[][] parameterAnnotations = currMethod.getParameterAnnotations();
        Class<?>[] parameterTypes = currMethod.getParameterTypes();
        // Zero-based parameter index. It must advance once per parameter, even when that parameter
        // has no annotations.
        int k=0;
        for(Annotation[] annotations : parameterAnnotations) {
            for(Annotation annotation : annotations) {
                // Matched by the annotation's fully qualified type name.
                if(dispatchKeyAnnotationClassName.equals(annotation.annotationType().getName())) {
                    //the par is annotated with DispatchKey annotation
                    DispatchKey dispatchKey = (DispatchKey)annotation;
                    logger.debug("The parameter of type: [{0}] in place [{1}] in method: [{2}] in class: [{3}]"+ 
                                 "is annotated with DispatchKey annotation",parameterTypes[k].getName(), (k+1) , 
                                 currMethod.getName(), targetClassName);
                    handleParameterAnnotation(currClassMethodsArgsAnnotations, currMethod, k, dispatchKey);                    
                }
            }
            k++;
        }
    }

    /**
     * Use asm utilities to check if the class that is annotated with RingRelatedFacadeClassDescription annotation
     * 
     * @param resource - the resource with class metadata to check
     * @return true if the resource is annotated with RingRelatedFacadeClassDescription, false otherwise.
     */
    private boolean isRingRelatedFacade(Resource resource) {
        try {
            MetadataReader metadataReader = metaDataReaderFactory.getMetadataReader(resource);
            AnnotationMetadata annotationMetadata = metadataReader.getAnnotationMetadata();
            if(!annotationMetadata.hasAnnotation(annotationRingRelatedFacade)) {
                return false;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return true;
    }
    
    private void orderArgsList(Multimap<String, DispatchKeyArgument> currClassMethodsArgsAnnotations, Method currMethod) {
        // This cast holds because ArrayListMultimap returns a List view. Sorting the view reorders
        // the stored values in place.
        List<DispatchKeyArgument> dispatchKeyArguments = (List<DispatchKeyArgument>)(currClassMethodsArgsAnnotations.get(currMethod.getName()));
        // Lists with zero or one element are already in order.
        if(dispatchKeyArguments != null && dispatchKeyArguments.size() > 1) {
            logger.debug("The method with name: [{0}] has following dispatch key arguments: [{1}]", 
                         currMethod.getName(),  dispatchKeyArguments);
            logger.debug("Performing sort operation for dispatch key arguments list");
            Collections.sort(dispatchKeyArguments,this.dispatchKeyArgumentComparator);
            logger.debug("The sorted list of dispatch key arguments for the method: [{0}], is : [{1}]", 
                         currMethod.getName(), dispatchKeyArguments);                
        }
    }

    private void handleParameterAnnotation(Multimap<String, DispatchKeyArgument> currClassMethodsArgsAnnotations, 
                                           Method currMethod, int paramOrder, DispatchKey dispatchKey) {
        // Primitive parameters route on their own value. Other parameters route on named fields of
        // the object.
        if(dispatchKey.isPrimitive()) {
            handlePrimitiveAnnotation(currClassMethodsArgsAnnotations, currMethod, paramOrder, dispatchKey);
        } else {
            handleComplexTypeAnnotation(currClassMethodsArgsAnnotations, currMethod, paramOrder,dispatchKey);
        }
    }

    /**
     * After checking that only one field value is defined for routing the information about this value is
     * added to dispatchKeyArguments list
     * 
     * @param currClassMethodsArgsAnnotations - the multimap for methods
     * @param currMethod - the method
     * @param paramOrder  - the index where the parameter should be found in the method arguments list
     * @param dispatchKey - the dispatchKey annotation
     */
    private void handlePrimitiveAnnotation(Multimap<String, DispatchKeyArgument> currClassMethodsArgsAnnotations, 
                                           Method currMethod, int paramOrder, DispatchKey dispatchKey) {
        int[] fieldPriority = dispatchKey.priority();
        // A primitive needs exactly one priority. Zero or several priorities abort init.
        if(fieldPriority.length != 1) { //there should be only one field in primitive arg
            throw new RuntimeException("The priority definition for parameter with order number: "+(paramOrder+1)+
                                       " of type: "+currMethod.getParameterTypes()[paramOrder].getName()+ 
                                       " in method named: "+ currMethod.getName()+ " in class: "+
                                        currMethod.getDeclaringClass().getName());
        } else {
            currClassMethodsArgsAnnotations.put(currMethod.getName(), 
                                                createDispatchKeyArgument(dispatchKey.isPrimitive(),
                                                                          null,
                                                                          dispatchKey.priority()[0],
                                                                          paramOrder));
        }
    }

    /**
     * The method fill a multimap with dispatchKeyArguments values for each method parameter annotated with 
     * DispatchKey annotation. 
     * 
     * @param currClassMethodsArgsAnnotations - the multimap to be filled
     * @param currMethod  - the handled method
     * @param paramOrder  - the index where the parameter should be found in the method arguments list
     * @param dispatchKey  - the dispatchKey annotation
     */
    private void handleComplexTypeAnnotation(Multimap<String, DispatchKeyArgument> currClassMethodsArgsAnnotations, 
                                             Method currMethod, int paramOrder, DispatchKey dispatchKey) {
        int k;
        String[] fields = dispatchKey.fieldname();
        int[] priorities = dispatchKey.priority();
        // Field names and priorities are paired by index. For example, fieldname {"a","b"} with
        // priority {2,1} yields two entries for the same paramOrder, and "b" sorts first.
        if(fields.length != priorities.length) {  //number of target fields should be equal to number of targets priorities
                throw new RuntimeException("The number of fileds: "+fields.length+" is not equal to number of defined priorities: "+
                                           priorities.length+" for parameter with order number: "+(paramOrder+1)+" of type: "+
                                           currMethod.getParameterTypes()[paramOrder].getName()+ " in method named: "+ 
                                           currMethod.getName() + " in class: " +
                                           currMethod.getDeclaringClass().getName());                
        }
        // When both arrays are empty, nothing is added and no error is raised.
        for(k=0; k< fields.length; k++) {
            currClassMethodsArgsAnnotations.put(currMethod.getName(), 
                                                createDispatchKeyArgument(dispatchKey.isPrimitive(), 
                                                fields[k], priorities[k],
                                                paramOrder));          
        }
    }

    /**
     * The method creates the DispatchKeyArgument object according to annotation that is discovered on parameter
     * of the connected method. 
     * @param isPrimitive - the primitive argument indicator
     * @param fieldName - the field within the object that should be examined for routing
     * @param priority - the priority of this field in the set of fields on the object used for routing
     * @param paramOrder - the index where parameter should be found within the method arguments list.
     * @return the created DispatchKeyArgument
     */
    private DispatchKeyArgument createDispatchKeyArgument(boolean isPrimitive, String fieldName, int priority, 
                                                          int paramOrder) {
        DispatchKeyArgument dispatchKeyArgument = new DispatchKeyArgument();
        dispatchKeyArgument.setPrimitiveType(isPrimitive);
        logger.debug("The method input parameter type isPrimitive indicator is: [{0}]", isPrimitive);
        dispatchKeyArgument.setFieldName(fieldName);
        logger.debug("The parameter field name for the key is: [{0}]", fieldName);
        dispatchKeyArgument.setPriority(priority);
        logger.debug("The field priority for the key is: [{0}]", priority);
        dispatchKeyArgument.setParamOrder(paramOrder);
        logger.debug("The parameter order in method input is: [{0}]", paramOrder);
        return dispatchKeyArgument;
    }
}
