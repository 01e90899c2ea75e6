package com.mellano.hub.common.um.dto.user;

import java.io.Serializable;

/**
 * Subclasses become Serializable through this class, which declares no fields of its own.
 */
public class DataTransferObjectBase implements Serializable {
    // You can add here common stuff used by rest of the DTOs

}
