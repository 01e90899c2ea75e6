/*
 * Builds a RequiredModelMBean whose attributes and operations are narrowed to those marked with
 * HubManagedMetric or HubManagedOperation on the managed object's class. setResources binds the
 * resource, resolves its real class behind any Spring AOP proxy, and installs a rewritten
 * ModelMBeanInfo. In that info the MBean descriptor gets fixed description, descriptorType and
 * name fields. Attributes without an annotated getter are dropped, and the ones kept get metric
 * descriptor fields. Operations with neither annotation are dropped, and constructors pass through
 * unchanged.
 */
package com.mellano.hub.common.monitoring.mbeans;

import com.mellano.hub.common.monitoring.annotations.HubManagedMetric;
import com.mellano.hub.common.monitoring.annotations.HubManagedOperation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.management.Descriptor;
import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanOperationInfo;
import javax.management.modelmbean.RequiredModelMBean;

import org.springframework.aop.framework.Advised;

public class HypericRequiredModelMBean extends RequiredModelMBean {

    public HypericRequiredModelMBean() throws MBeanException, RuntimeOperationsException {
        super();
    }

    private static ModelMBeanInfoSupport toHypericMbeanInfo(ModelMBeanInfoSupport mbi, Class<?> clazz) {
        Descriptor descriptor = mbi.getDescriptor();
        // These three fields overwrite whatever the incoming descriptor held, so the name is
        // always set to mbi's class name.
        descriptor.setField("description", "Automcatic performance description");
        descriptor.setField("descriptorType", "mbean");;
        descriptor.setField("name", mbi.getClassName());
        // The casts require the info arrays to be of the model types; any other array type throws
        // a ClassCastException out of setResources.
        ModelMBeanAttributeInfo[] mbai = filterHubAnnotations((ModelMBeanAttributeInfo[]) mbi.getAttributes(), clazz);
        ModelMBeanOperationInfo[] mboi = filterHubAnnotations((ModelMBeanOperationInfo[]) mbi.getOperations(), clazz);
        ModelMBeanConstructorInfo[] mbci = filterHubAnnotations((ModelMBeanConstructorInfo[]) mbi.getConstructors(), clazz);
        ModelMBeanInfoSupport newMbi = new ModelMBeanInfoSupport(mbi.getClassName(), mbi.getDescription(), mbai, mbci, mboi,
                null /* notifications */, descriptor);
        return newMbi;
    }

    private static ModelMBeanConstructorInfo[] filterHubAnnotations(ModelMBeanConstructorInfo[] constructors, Class<?> clazz) {
        return constructors;
    }

    /**
     * Keeps an attribute only when its isX or getX method on clazz carries HubManagedMetric. For
     * example, if only getThreadPoolSize is annotated, the ThreadPoolSize attribute survives and
     * all other attributes are removed.
     */
    private static ModelMBeanAttributeInfo[] filterHubAnnotations(ModelMBeanAttributeInfo[] mbais, Class<?> clazz) {
        List<ModelMBeanAttributeInfo> mbaiNew = new ArrayList<>();
        for (ModelMBeanAttributeInfo mbai : mbais) {
            HubManagedMetric hubManagedMetric = null;
            Method[] methods = clazz.getMethods();
            Method getterMethod = getGetter(mbai.getName(), methods);
            if (getterMethod != null) {
                hubManagedMetric = getterMethod.getAnnotation(HubManagedMetric.class);
                if (hubManagedMetric != null) {
                    Descriptor descriptor = mbai.getDescriptor();
                    // The descriptor is filled in place on the existing info object, so the
                    // attribute keeps its other descriptor fields.
                    fillHypericProperties(descriptor, hubManagedMetric);
                    mbai.setDescriptor(descriptor);
                    mbaiNew.add(mbai);
                }
            }
        }
        return mbaiNew.toArray(new ModelMBeanAttributeInfo[mbaiNew.size()]);
    }

    /**
     * Same field mapping as DescriptedMBean.fillHypericProperties: five string fields, and no
     * change when the annotation is null.
     */
    public static void fillHypericProperties(Descriptor descriptor, HubManagedMetric hubManagedMetric) {
        if (hubManagedMetric == null) {
            return;
        }
        descriptor.setField("metricCategory", hubManagedMetric.category().name());
        descriptor.setField("displayName", hubManagedMetric.displayName());
        descriptor.setField("indicator", Boolean.toString(hubManagedMetric.indicator()));
        descriptor.setField("metricType", hubManagedMetric.metricType().name());
        descriptor.setField("units", hubManagedMetric.unit().name());
    }

    /**
     * An operation survives when the first public method of that name has either annotation, so
     * getters annotated as metrics also stay callable as operations.
     */
    private static ModelMBeanOperationInfo[] filterHubAnnotations(ModelMBeanOperationInfo[] mbois, Class<?> clazz) {
        List<ModelMBeanOperationInfo> mboiNew = new ArrayList<>();
        for (ModelMBeanOperationInfo mboi : mbois) {
            Method[] methods = clazz.getMethods();
            Method operationMethod = getMethod(mboi.getName(), methods);
            if (operationMethod != null) {
                HubManagedOperation hubManagedOperation = operationMethod.getAnnotation(HubManagedOperation.class);
                HubManagedMetric hubManagedMetric = operationMethod.getAnnotation(HubManagedMetric.class);
                if (hubManagedOperation != null || hubManagedMetric != null) {
                    mboiNew.add(mboi);
                }
            }
        }
        return mboiNew.toArray(new ModelMBeanOperationInfo[mboiNew.size()]);
    }

    /**
     * Matches by name only. With overloads, the first one returned by getMethods decides, and its
     * annotations apply to every operation of that name.
     */
    private static Method getMethod(String name, Method[] methods) {
        for (Method method : methods) {
            if (name.equals(method.getName())) {
                return method;
            }
        }
        return null;
    }

    private static Method getGetter(String getterName, Method[] methods) {
        for (Method method : methods) {
            if (("is" + getterName).equals(method.getName()) || ("get" + getterName).equals(method.getName())) {
                return method;
            }
        }
        return null;
    }

    public void setResources(ModelMBeanInfoSupport mbi, Object managedResource, String mr_type) throws Exception {
        // The resource is bound with the given type before its class is examined, so invocations
        // go to the object passed in even when it is a proxy.
        setManagedResource(managedResource, mr_type);
        Class<?> clazz = managedResource.getClass();
        // Annotations are looked up on the target object's class instead of the proxy's class.
        // getTarget may throw, and then setResources fails after the managed resource has already
        // been set.
        if (managedResource instanceof Advised) {
            clazz = ((Advised) managedResource).getTargetSource().getTarget().getClass();
        }
        this.setModelMBeanInfo(toHypericMbeanInfo(mbi, clazz));
    }
}
