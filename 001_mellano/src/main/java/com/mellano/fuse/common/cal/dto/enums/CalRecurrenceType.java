/*
 * Repeat period of a recurrence; its interval counts periods of this type.
 */
package com.mellano.fuse.common.cal.dto.enums;

import java.io.Serializable;

public enum CalRecurrenceType implements Serializable {

    CAL_DAILY,
    CAL_WEEKLY,
    CAL_MONTHLY,
    CAL_YEARLY;
}
