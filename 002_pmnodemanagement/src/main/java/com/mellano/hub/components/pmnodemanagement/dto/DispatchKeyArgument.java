/*
 * Plain mutable bean for one dispatch key part. The setters store values with no checks, and
 * toString lists all four fields.
 */
package com.mellano.hub.components.pmnodemanagement.dto;

/**
 * One part of a dispatch key: the parameter at paramOrder itself (primitiveType) or its field
 * fieldName, ordered among the parts by priority.
 */
public class DispatchKeyArgument {

    private boolean primitiveType;
    private String fieldName;
    /**
     * Any int is accepted; this class never sorts by it, so callers order the parts.
     */
    private int priority;
    /**
     * Index of a method parameter; it is stored as given, with no range check against the
     * parameter count.
     */
    private int paramOrder;

    public boolean isPrimitiveType() {
        return primitiveType;
    }

    public void setPrimitiveType(boolean primitiveType) {
        this.primitiveType = primitiveType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getParamOrder() {
        return paramOrder;
    }

    public void setParamOrder(int paramOrder) {
        this.paramOrder = paramOrder;
    }

    @Override
    public String toString() {
        return "DispatchKeyArgument [primitiveType=" + primitiveType + ", fieldName=" + fieldName + ", priority="
                + priority + ", paramOrder=" + paramOrder + "]";
    }
}
