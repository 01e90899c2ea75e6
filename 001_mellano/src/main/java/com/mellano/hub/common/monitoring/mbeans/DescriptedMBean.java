/*
 * Wraps a StandardMBean so that its introspected MBeanInfo is re-issued as a
 * ModelMBeanInfoSupport, whose descriptors carry metric fields taken from HubManagedMetric
 * annotations. The first getMBeanInfo call does the conversion. MBean-level descriptor fields come
 * from the supplied map, each attribute gets a description and metric fields from its getter's
 * annotation, and operations and constructors are copied into model form. The result is stored
 * through cacheMBeanInfo, so later calls return the converted info without repeating the
 * reflection.
 */
package com.mellano.hub.common.monitoring.mbeans;

import com.mellano.hub.common.monitoring.annotations.HubManagedMetric;

import java.lang.reflect.Method;
import java.util.Map;

import javax.management.Descriptor;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.NotCompliantMBeanException;
import javax.management.StandardMBean;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanOperationInfo;

public class DescriptedMBean extends StandardMBean {

    /**
     * Entries copied onto the MBean-level descriptor. The map is read during conversion, so a null
     * map makes getMBeanInfo fail with the wrapping RuntimeException.
     */
    private final Map<String, ?> mbeanDescriptorMap;
    /**
     * The interface searched for HubManagedMetric annotations. It is the same one the superclass
     * introspects, so attribute names line up with its getters.
     */
    private Class<?> intf;

    public <T> DescriptedMBean(T impl, Class<T> intf, Map<String, ?> mbeanDescriptorMap) throws NotCompliantMBeanException {
        super(impl, intf);
        this.intf = intf;
        this.mbeanDescriptorMap = mbeanDescriptorMap;
    }

    /**
     * For subclasses that implement the interface themselves; the superclass then treats this
     * object as the implementation.
     */
    public DescriptedMBean(Class<?> intf, Map<String, ?> mbeanDescriptorMap) throws NotCompliantMBeanException {
        super(intf);
        this.intf = intf;
        this.mbeanDescriptorMap = mbeanDescriptorMap;
    }

    @Override
    public MBeanInfo getMBeanInfo() {
        try {
            // StandardMBean returns its cached info when it has one. After the first conversion,
            // that cached info is already the model form and is returned as is; the first call
            // gets the plain introspected info.
            MBeanInfo mbi = super.getMBeanInfo();
            if (mbi instanceof ModelMBeanInfoSupport) {
                return mbi;
            }
            Descriptor d = new DescriptorSupport();

            for (Map.Entry<String, ?> entry : mbeanDescriptorMap.entrySet()) {
                d.setField(entry.getKey(), entry.getValue());
            }
            // Set after the map is copied, so a descriptorType entry in the map is overwritten. A
            // name from the map is kept, and only a missing one defaults to the class name.
            d.setField("descriptorType", "mbean");;
            Object nameFieldValue = d.getFieldValue("name");
            if (nameFieldValue == null) {
                d.setField("name", mbi.getClassName());
            }

            mbi = new ModelMBeanInfoSupport(mbi.getClassName(), mbi.getDescription(), makeModelMBeanAttributeInfos(mbi.getAttributes(), intf),
                    makeModelMBeanConstructorInfos(mbi.getConstructors()), makeModelMBeanOperationInfos(mbi.getOperations()),
                    null /* notifications */, d);

            // Caching the converted info makes the instanceof check above return early on every
            // later call.
            cacheMBeanInfo(mbi);
            return mbi;
        }
        catch (Throwable e) {
            throw new RuntimeException("Failed to create hyperic mbeans", e);
        }
    }

    private static ModelMBeanAttributeInfo[] makeModelMBeanAttributeInfos(MBeanAttributeInfo[] mbais, Class<?> intf)
            throws SecurityException, NoSuchMethodException {
        ModelMBeanAttributeInfo[] mmbais = new ModelMBeanAttributeInfo[mbais.length];
        for (int i = 0; i < mbais.length; i++) {
            MBeanAttributeInfo mbai = mbais[i];
            // Default text used when no annotated getter is found; for example, an unannotated
            // attribute "ThreadPoolSize" gets "ThreadPoolSize description".
            String description = mbai.getName() + " description";

            HubManagedMetric hubManagedMetric = null;
            Method[] methods = intf.getMethods();
            // Matches isX or getX by name alone and takes the first matching public method. The
            // annotation is therefore found whatever the method's parameters or prefix.
            Method getterMethod = getGetter(mbai.getName(), methods);
            if (getterMethod != null) {
                hubManagedMetric = getterMethod.getAnnotation(HubManagedMetric.class);
                if (hubManagedMetric != null) {
                    description = hubManagedMetric.description();                    
                }
            }

            // The readable, writable and is-prefix flags are copied unchanged from the
            // introspected attribute.
            ModelMBeanAttributeInfo mmbai = new ModelMBeanAttributeInfo(mbai.getName(), mbai.getType(), description, mbai.isReadable(),
                    mbai.isWritable(), mbai.isIs());
            Descriptor descriptor = mmbai.getDescriptor();
            fillHypericProperties(descriptor, hubManagedMetric);
            mmbai.setDescriptor(descriptor);
            mmbais[i] = mmbai;
        }
        return mmbais;
    }

    private static Method getGetter(String getterName, Method[] methods) {
        for (Method method : methods) {
            if (("is" + getterName).equals(method.getName()) || ("get" + getterName).equals(method.getName())) {
                return method;
            }
        }
        return null;
    }

    /**
     * Writes five descriptor fields as strings: enum values by their name(), and indicator as
     * "true" or "false". With no annotation the descriptor is left untouched.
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

    private static ModelMBeanOperationInfo[] makeModelMBeanOperationInfos(MBeanOperationInfo[] mbois) {
        ModelMBeanOperationInfo[] mmbois = new ModelMBeanOperationInfo[mbois.length];
        for (int i = 0; i < mbois.length; i++) {
            MBeanOperationInfo mboi = mbois[i];
            ModelMBeanOperationInfo mmboi = new ModelMBeanOperationInfo(mboi.getName(), mboi.getDescription(), mboi.getSignature(),
                    mboi.getReturnType(), mboi.getImpact());
            mmbois[i] = mmboi;
            Descriptor descriptor = mmboi.getDescriptor();
            // The operation's description is also copied explicitly into its model descriptor's
            // description field.
            descriptor.setField("description", mboi.getDescription());
            mmboi.setDescriptor(descriptor);
        }
        return mmbois;
    }

    private static ModelMBeanConstructorInfo[] makeModelMBeanConstructorInfos(MBeanConstructorInfo[] mbcis) {
        ModelMBeanConstructorInfo[] mmbcis = new ModelMBeanConstructorInfo[mbcis.length];
        // Constructors keep only their name, description and signature; no descriptor fields are
        // added to them.
        for (int i = 0; i < mmbcis.length; i++) {
            MBeanConstructorInfo mbci = mbcis[i];
            ModelMBeanConstructorInfo mmbci = new ModelMBeanConstructorInfo(mbci.getName(), mbci.getDescription(), mbci.getSignature());
            mmbcis[i] = mmbci;
        }
        return mmbcis;
    }
}
