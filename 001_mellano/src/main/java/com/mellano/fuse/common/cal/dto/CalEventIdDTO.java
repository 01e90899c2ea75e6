/*
 * Cloneable DTO with no fields; clone returns a shallow copy from Object.clone, or null if that
 * call throws.
 */
package com.mellano.fuse.common.cal.dto;

import java.io.Serializable;

public class CalEventIdDTO implements Serializable, Cloneable {
    private static final long serialVersionUID = 1;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
