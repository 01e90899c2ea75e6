/*
 * Marks the owner as busy or free; events default to CAL_BUSY.
 */
package com.mellano.fuse.common.cal.dto.enums;

import java.io.Serializable;

public enum   CalAvailability  implements Serializable{

    CAL_BUSY,
    CAL_FREE;
}
