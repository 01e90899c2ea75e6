/*
 * Event schedule states; each new event starts as CAL_CONFIRMED.
 */
package com.mellano.fuse.common.cal.dto.enums;

import java.io.Serializable;

public enum CalEventStatus implements Serializable{

    CAL_CONFIRMED,
    CAL_TENTATIVE,
    CAL_CANCELLED;
}
